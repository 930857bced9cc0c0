/*
 * Stores one attribute as an ordered array of string segments and keeps bb_value as their
 * concatenation. bbm_SetValue replaces the array with one segment and bbm_AddSegment appends one;
 * both recompute bb_value through bbm_UpdateValue. bb_ConfigAttribute_new lower-cases the name
 * before storing it.
 */
package com.pelveno;

class bb_state_ConfigAttribute{
    String bb_name = "";
    String[] bb_segments = new String[0];
    String bb_value = "";
    
    public int bbm_UpdateValue(){
        int j;
        int l = bb_std_lang.arrayLength(bb_segments);
        if(l == 0){
            bb_value = "";
        }else if(l == 1){
            bb_value = bb_segments[0];
        }else{
            bb_value = "";
            for(j = 0; j < l; j++){
                bb_value += bb_segments[j];
            }
        }
        
        return 0;
    }
    
    public int bbm_SetValue(String v){
        bb_segments = new String[]{v};
        bbm_UpdateValue();
        return 0;
    }
    
    public int bbm_SetName(String v){
        bb_name = v;
        return 0;
    }
    
    public bb_state_ConfigAttribute bb_ConfigAttribute_new(String n, String v){
        bbm_SetName(n.toLowerCase());
        bbm_SetValue(v);
        return this;
    }
    
    public bb_state_ConfigAttribute bb_ConfigAttribute_new2(){
        return this;
    }
    
    public int bbm_AddSegment(String segment){
        int i = bb_std_lang.arrayLength(bb_segments);
        // Grows the array by one and writes at the old length; with segments "a" and "+", adding
        // "b" gives the value "a+b".
        bb_segments = (String[])bb_std_lang.resizeArray(bb_segments, i+1);
        bb_segments[i] = segment;
        bbm_UpdateValue();
        return 0;
    }
    
    public void bbm_Free(){
        bb_name = "";
        bb_value = "";
        bb_segments = new String[0];
    }
}
