/*
 * Builds an x-by-y grid of stone slots indexed [x][y], with every slot null until filled.
 */
package com.pelveno;

class bb_stones{

	public static bb_stones_myGameStone[][] bb_StoneArray(int x,int y){
		bb_stones_myGameStone[][] t_tmp=new bb_stones_myGameStone[x][];
		for(int t_t=0;t_t<x;t_t=t_t+1){
			t_tmp[t_t]=new bb_stones_myGameStone[y];
		}
		return t_tmp;
	}
}
