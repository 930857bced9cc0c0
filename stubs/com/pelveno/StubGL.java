package com.pelveno;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * Stand-in for the device's OpenGL ES, which Robolectric does not have: a GL10/GL11 that accepts
 * every call, hands out texture names from glGenTextures and otherwise returns defaults. It draws
 * nothing.
 */
final class StubGL{

	static GL10 create(){
		final int[] next={1};
		return (GL10)Proxy.newProxyInstance(StubGL.class.getClassLoader(),new Class<?>[]{GL10.class,GL11.class},(proxy,method,args)->{
			// Only the int[] form of glGenTextures is filled here. The IntBuffer form leaves the
			// buffer untouched, unlike a real GL10.
			if(method.getName().equals("glGenTextures") && args[1] instanceof int[]){
				for(int i=0;i<(Integer)args[0];i++){
					((int[])args[1])[(Integer)args[2]+i]=next[0]++;
				}
			}
			Class<?> type=method.getReturnType();
			if(type==boolean.class){
				return false;
			}else if(type==int.class){
				return 0;
			}else if(type==float.class){
				return 0.0f;
			}
			// glGetString gives "" here, where a real driver returns its vendor and version
			// strings.
			return type==String.class?"":null;
		});
	}
}
