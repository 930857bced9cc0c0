package com.pelveno;

/**
 * Steps past each node before handing out its object, so removing the object just returned does
 * not end the walk.
 */
class bb_list_Enumerator{

	public bb_list_Enumerator bb_Enumerator_new(bb_list_List bbt_list){
		this.bb_list=bbt_list;
		// On an empty list this is the head, so bbm_HasNext is false at once.
		this.bb_curr=bbt_list.bb_head.bb_succ;
		return this;
	}

	public boolean bbm_HasNext(){
		return bb_curr!=bb_list.bb_head;
	}

	/**
	 * Call only after bbm_HasNext returns true.
	 */
	public Object bbm_NextObject(){
		Object bbt_data=bb_curr.bb_data;
		bb_curr=bb_curr.bb_succ;
		return bbt_data;
	}

	bb_list_List bb_list=null;
	bb_list_Node bb_curr=null;
}
