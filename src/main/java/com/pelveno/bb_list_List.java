package com.pelveno;

/**
 * Doubly linked list in insertion order around a sentinel head node. Elements may be removed while
 * the list is enumerated.
 */
class bb_list_List{

	public bb_list_List bb_List_new(){
		// The head links to itself, so call this before any other method.
		bb_head.bb_succ=bb_head;
		bb_head.bb_pred=bb_head;
		return this;
	}

	public void bbm_AddLast(Object bbt_data){
		bb_list_Node bbt_node=new bb_list_Node().bb_Node_new(bb_head,bb_head.bb_pred,bbt_data);
		bb_head.bb_pred.bb_succ=bbt_node;
		bb_head.bb_pred=bbt_node;
	}

	/**
	 * Removes every node holding this very object.
	 */
	public void bbm_Remove2(Object bbt_data){
		// The loop goes on from an unlinked node's kept successor, so matches next to each other
		// are all removed.
		for(bb_list_Node bbt_node=bb_head.bb_succ;bbt_node!=bb_head;bbt_node=bbt_node.bb_succ){
			if(bbt_node.bb_data==bbt_data){
				bbm_Unlink(bbt_node);
			}
		}
	}

	void bbm_Unlink(bb_list_Node bbt_node){
		// The node keeps its own links, which open enumerators rely on.
		bbt_node.bb_pred.bb_succ=bbt_node.bb_succ;
		bbt_node.bb_succ.bb_pred=bbt_node.bb_pred;
	}

	public boolean bbm_IsEmpty(){
		return bb_head.bb_succ==bb_head;
	}

	/**
	 * Walks the whole list on each call.
	 */
	public int bbm_Count(){
		int bbt_n=0;
		for(bb_list_Node bbt_node=bb_head.bb_succ;bbt_node!=bb_head;bbt_node=bbt_node.bb_succ){
			bbt_n+=1;
		}
		return bbt_n;
	}

	/**
	 * Null when the list is empty, since the head holds no data.
	 */
	public Object bbm_Last(){
		return bb_head.bb_pred.bb_data;
	}

	public Object bbm_RemoveLast(){
		bb_list_Node bbt_node=bb_head.bb_pred;
		// On an empty list nothing is unlinked and the head's null is returned.
		if(bbt_node!=bb_head){
			bbm_Unlink(bbt_node);
		}
		return bbt_node.bb_data;
	}

	public void bbm_Clear(){
		// Nodes are not walked or unlinked one by one.
		bb_head.bb_succ=bb_head;
		bb_head.bb_pred=bb_head;
	}

	public bb_list_Enumerator bbm_ObjectEnumerator(){
		return new bb_list_Enumerator().bb_Enumerator_new(this);
	}

	bb_list_Node bb_head=new bb_list_Node();
}
