package com.pelveno;

/**
 * One link of a bb_list_List. A removed node keeps its successor, so an enumerator standing on it
 * still finds the rest of the list.
 */
class bb_list_Node{

	/**
	 * The successor comes first, then the predecessor.
	 */
	public bb_list_Node bb_Node_new(bb_list_Node bbt_succ,bb_list_Node bbt_pred,Object bbt_data){
		this.bb_succ=bbt_succ;
		this.bb_pred=bbt_pred;
		this.bb_data=bbt_data;
		return this;
	}

	bb_list_Node bb_succ=null;
	bb_list_Node bb_pred=null;
	Object bb_data=null;
}
