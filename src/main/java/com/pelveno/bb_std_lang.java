package com.pelveno;

import java.lang.reflect.Array;

/**
 * Language helpers the translated code calls for arrays and strings.
 */
class bb_std_lang{
	static final double D2R=Math.PI/180.0;

	public static String[] stringArray(int bbt_length){
		String[] bbt_array=new String[bbt_length];
		// Filled with "" so no slot is null.
		java.util.Arrays.fill(bbt_array,"");
		return bbt_array;
	}

	/**
	 * A new array of the same element type and the given length, holding as much of the old one
	 * as fits; new String slots hold "".
	 */
	public static Object resizeArray(Object bbt_array,int bbt_length){
		int bbt_old=Array.getLength(bbt_array);
		// The element type is kept, so an int[] stays an int[]. A negative length throws
		// NegativeArraySizeException.
		Object bbt_new=Array.newInstance(bbt_array.getClass().getComponentType(),bbt_length);
		System.arraycopy(bbt_array,0,bbt_new,0,Math.min(bbt_old,bbt_length));
		if(bbt_new instanceof String[]){
			java.util.Arrays.fill((String[])bbt_new,Math.min(bbt_old,bbt_length),bbt_length,"");
		}
		return bbt_new;
	}

	public static int arrayLength(Object bbt_array){
		return Array.getLength(bbt_array);
	}

	/**
	 * Characters from..to-1, with both ends clamped to the string.
	 */
	public static String slice(String bbt_str,int bbt_from,int bbt_to){
		int bbt_length=bbt_str.length();
		// For "hello", from -2 and to 3 give "hel"; a to before from gives "".
		bbt_from=Math.max(0,Math.min(bbt_from,bbt_length));
		bbt_to=Math.max(bbt_from,Math.min(bbt_to,bbt_length));
		return bbt_str.substring(bbt_from,bbt_to);
	}

	public static String replace(String bbt_str,String bbt_find,String bbt_rep){
		// The search text is literal, not a regular expression.
		return bbt_str.replace(bbt_find,bbt_rep);
	}
}
