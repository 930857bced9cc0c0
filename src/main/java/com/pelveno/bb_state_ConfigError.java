/*
 * Holds one parse failure as plain fields: message, context, extra data, line and column;
 * bbm_SetError in bb_state_Config fills it through bb_ConfigError_new, passing its path as the
 * context.
 */
package com.pelveno;

class bb_state_ConfigError{
    String bb_message = "";
    String bb_context = "";
    String bb_data = "";
    int bb_line = 0;
    int bb_column = 0;
    
    public bb_state_ConfigError bb_ConfigError_new(String message, String context, String data, int line, int column){
        this.bb_message = message;
        this.bb_context = context;
        this.bb_data = data;
        this.bb_line = line;
        this.bb_column = column;
        return this;
    }
    
    public bb_state_ConfigError bb_ConfigError_new2(){
        return this;
    }
}
