package com.pelveno;

/**
 * One tag of a parsed config: its name, the text before its children, its attributes by lower-case
 * name and its children in document order.
 */
class bb_state_ConfigNode{
	String bb_name="";
	String bb_value="";
	int bb_line=0;
	int bb_column=0;
	bb_state_ConfigNode bb_parent=null;
	bb_map_StringMap bb_attributes=new bb_map_StringMap().bb_StringMap_new();
	bb_list_List bb_children=new bb_list_List().bb_List_new();

	public bb_state_ConfigNode bb_ConfigNode_new2(){
		return this;
	}

	public void bbm_AddChild(bb_state_ConfigNode bbt_child){
		bbt_child.bb_parent=this;
		bb_children.bbm_AddLast(bbt_child);
	}

	/**
	 * Names are matched case-insensitively; null when the node has no such attribute.
	 */
	public bb_state_ConfigAttribute bbm_GetConfigAttribute(String bbt_name){
		return (bb_state_ConfigAttribute)bb_attributes.bbm_Get(new bb_boxes_StringObject().bb_StringObject_new3(bbt_name.toLowerCase()));
	}

	public void bbm_SetAttribute(String bbt_name,String bbt_value){
		bb_state_ConfigAttribute bbt_attribute=bbm_GetConfigAttribute(bbt_name);
		if(bbt_attribute==null){
			bbt_attribute=new bb_state_ConfigAttribute().bb_ConfigAttribute_new(bbt_name,bbt_value);
			bb_attributes.bbm_Set(new bb_boxes_StringObject().bb_StringObject_new3(bbt_attribute.bb_name),bbt_attribute);
		}else{
			// An existing attribute keeps its stored name and takes only the new value.
			bbt_attribute.bbm_SetValue(bbt_value);
		}
	}

	public String bbm_GetAttribute(String bbt_name,String bbt_default){
		bb_state_ConfigAttribute bbt_attribute=bbm_GetConfigAttribute(bbt_name);
		if(bbt_attribute==null){
			// The default applies only when the attribute is absent; an empty value comes back as
			// "".
			return bbt_default;
		}
		return bbt_attribute.bb_value;
	}

	/**
	 * Follows the names of "a/b" level by level from this node's children and returns every node
	 * reached, in document order, or null when there is none.
	 */
	public bb_list_List bbm_FindNodesByPath(String bbt_path){
		bb_list_List bbt_found=new bb_list_List().bb_List_new();
		// Seeding with this node makes the first part match its direct children.
		bbt_found.bbm_AddLast(this);
		// The path is lower-cased, so only lower-case node names can match. "a/b" first takes the
		// children named a, then their children named b.
		for(String bbt_part:bbt_path.toLowerCase().split("/")){
			bb_list_List bbt_next=new bb_list_List().bb_List_new();
			bb_list_Enumerator bbt_nodes=bbt_found.bbm_ObjectEnumerator();
			while(bbt_nodes.bbm_HasNext()){
				bb_list_Enumerator bbt_children=((bb_state_ConfigNode)bbt_nodes.bbm_NextObject()).bb_children.bbm_ObjectEnumerator();
				while(bbt_children.bbm_HasNext()){
					bb_state_ConfigNode bbt_child=(bb_state_ConfigNode)bbt_children.bbm_NextObject();
					if(bbt_child.bb_name.compareTo(bbt_part)==0){
						bbt_next.bbm_AddLast(bbt_child);
					}
				}
			}
			bbt_found=bbt_next;
		}
		// Callers must test for null; an empty list is never returned.
		if(bbt_found.bbm_IsEmpty()){
			return null;
		}
		return bbt_found;
	}

	/**
	 * Frees the whole subtree and leaves this node empty.
	 */
	public void bbm_Free(){
		// Children are freed first, then attributes, before both containers are emptied.
		bb_list_Enumerator bbt_children=bb_children.bbm_ObjectEnumerator();
		while(bbt_children.bbm_HasNext()){
			((bb_state_ConfigNode)bbt_children.bbm_NextObject()).bbm_Free();
		}
		bb_map_ValueEnumerator bbt_attributes=bb_attributes.bbm_Values().bbm_ObjectEnumerator();
		while(bbt_attributes.bbm_HasNext()!=0){
			((bb_state_ConfigAttribute)bbt_attributes.bbm_NextObject()).bbm_Free();
		}
		bb_children.bbm_Clear();
		bb_attributes.bbm_Clear();
		bb_name="";
		bb_value="";
		// Dropping the parent link detaches the freed node from its tree.
		bb_parent=null;
	}
}
