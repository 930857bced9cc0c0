package com.pelveno;

public final class R {
	public static final class attr {
	}
	public static final class drawable {
		public static final int icon=0x7f020000;
	}
	public static final class id {
		public static final int monkeyview=0x7f040000;
	}
	public static final class layout {
		public static final int main=0x7f030000;
	}
}
