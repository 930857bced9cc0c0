/*
 * Parses a tag-based markup text into a tree of bb_state_ConfigNode objects rooted at this object,
 * recording the first syntax error instead of throwing. bbm_Parse repeatedly scans for the next
 * tag while collecting the text between tags. It then walks the tag's interior with a character
 * state machine that yields the tag name and attributes, whose values are split into value and
 * operator segments. A stack of open nodes gives each tag its parent; a node joins its parent's
 * children only when its matching closing tag is read or it closes itself. Every failure goes
 * through bbm_SetError, which stores the error, clears the root's attributes and children, and
 * makes bbm_Parse return false.
 */
package com.pelveno;

class bb_state_Config extends bb_state_ConfigNode{
    String bb_path = "";
    /**
     * Holds the text being parsed with each CRLF turned into LF; every index, line and column in
     * bbm_Parse refers to this string.
     */
    String bb_script = "";
    
    bb_state_ConfigError bb_error = null;
    
    /**
     * Initializer in the chained style these classes use: it runs the base node setup and returns
     * this, as in new bb_state_Config().bb_Config_new().
     */
    public bb_state_Config bb_Config_new(){
        super.bb_ConfigNode_new2();
        return this;
    }
    
    /**
     * Builds the error with bb_path as its context, then clears the root's attributes and children
     * so a failed parse keeps none of them. It always returns false, so each caller in bbm_Parse
     * can return its result directly.
     */
    public boolean bbm_SetError(String message, int line, int column, String data){
        bb_error = new bb_state_ConfigError().bb_ConfigError_new(message, bb_path, data, line, column);
        if(bb_attributes != null){
            bb_attributes.bbm_Clear();
        }
        if(bb_children != null){
            bb_children.bbm_Clear();
        }
        return false;
    }
    
    /**
     * Returns true when the text was read without a syntax error and false with bb_error set
     * otherwise. Each pass of the find loop handles one tag: the pre scan finds its bounds, the
     * for loop reads its name and attributes, and the stack step places the node.
     */
    public boolean bbm_Parse(String scriptRaw){
        // i is where the next tag search starts, ii scans for a tag's bounds, j walks a tag's
        // interior and l is the text length; findLine and findLineStart give the 1-based line and
        // the index where it begins, for error positions.
        int i, ii, j, l,
            
        findLine = 1,
        findLineStart = 0,
        findTagLine = 0,
        findTagColumn = 0;
        
        // Start, close, pair and first-name flags describe the current tag and are reset after it,
        // findHasComment lasts from "<!--" to "-->", and the others describe the attribute being
        // read and are cleared after each attribute.
        boolean findHasEnd = false,
        findHasName = false,
        findHasNameEnd = false,
        findHasFirst = false,
        findHasEquals = false,
        findHasValue = false,
        findHasQuotes = false,
        findHasComment = false,
        findHasPair = false,
        findHasClose = false,
        
        findHasSegment = false,
        findHasSegmentEnd = false,
        findHasOperator = false,
        findHasStart = false;
        
        // Remembers which quote opened the current quoted run, so the other kind can appear inside
        // it without closing it.
        char findQuoteCharacter = 0;
        
        // Collects every character outside tags and comments since the previous tag, text as well
        // as whitespace; it is appended to the innermost open node once the next tag is found.
        String findWhitespace = "";
        
        String
        findSegment = "",
        findOperator = "",
        findName = "";
        
        bb_name = "root";
        // Normalizing CRLF to LF leaves one '\n' per line break, which is all the line counting
        // looks for.
        bb_script = bb_std_lang.replace(scriptRaw, "\r\n", "\n");
        i = 0;
        l = bb_script.length();
        
        // findTagStart is the index of '<' and its size is 1, or 2 for "</"; findTagEnd is the
        // index of '>' or of the '/' in "/>", with size 1 or 2, so the interior runs from start
        // plus size up to end.
        int findTagStart = -1;
        int findTagStartSize = 0;
        int findTagEnd = -1;
        int findTagEndSize = 0;
        
        // The stack always starts with this root node. A close tag that would pop the root is
        // reported below as an unexpected closing tag.
        bb_list_List stack = new bb_list_List().bb_List_new();
        bb_state_ConfigNode stackTag = null;
        stack.bbm_AddLast(this);
        
        find:
        while(i < l-1){
            // while we are not done finding
            ii = i;
            // Looks forward from i for one complete tag and breaks out of pre when it has one; if
            // the inner while runs out of text instead, the checks after it choose between an
            // error and a normal finish.
            pre:
            while(true){
                // while we don't have the end of a tag
                while(ii < l){
                    // Newlines are counted here. The attribute loop counts those inside the tag
                    // again, from the tag's own line, so each is counted once.
                    if(bb_script.charAt(ii) == '\n'){
                        findLine++;
                        findLineStart = ii+1;
                    }
                    if(!findHasStart){
                        // not in a tag
                        if(!findHasComment){
                            // not in a comment
                            if(bb_script.charAt(ii) == '<'){
                                // found open tag
                                if(ii < l-4 && bb_std_lang.slice(bb_script, ii, ii+4).compareTo("<!--") == 0){
                                    findHasComment = true;
                                    ii+=3;
                                }else{
                                    // Any other '<' starts a tag; a '/' right after it marks a
                                    // closing tag and widens the opener, so for "</b>" the size is
                                    // 2 and the interior starts at 'b'.
                                    findTagStartSize = 1;
                                    if(ii < l-1 && bb_script.charAt(ii+1) == '/'){
                                        findHasClose = true;
                                        findTagStartSize+=1;
                                    }
                                    findHasStart = true;
                                    findTagStart = ii;
                                    findTagLine = findLine;
                                    findTagColumn = (ii - findLineStart)+1;
                                }
                            }else{
                                // not searching for a tag or quote
                                findWhitespace += String.valueOf(bb_script.charAt(ii));
                            }
                        }else{
                            // in comment
                            if(bb_script.charAt(ii) == '-' && ii+3 < l && bb_std_lang.slice(bb_script, ii, ii+3).compareTo("-->") == 0){
                                findHasComment = false;
                                ii+=2;
                            }
                        }
                    }else{
                        // in a tag
                        if(findHasQuotes){
                            // in quotes
                            if(bb_script.charAt(ii) == findQuoteCharacter){
                                // finished quotes
                                findHasQuotes = false;
                            }
                        }else{
                            // not in quotes
                            if(bb_script.charAt(ii) == '"'){
                                // found opening quote
                                findHasQuotes = true;
                                // While a quoted run is open, '<' and '>' are plain characters, so
                                // a '>' inside a value does not end the tag.
                                findQuoteCharacter = '"';
                            }else if(bb_script.charAt(ii) == '\''){
                                // found opening quote
                                findHasQuotes = true;
                                findQuoteCharacter = '\'';
                            }else if(bb_script.charAt(ii) == '<'){
                                // unexpected opening bracket
                                return bbm_SetError("unexpected opening bracket", findLine, (ii - findLineStart)+1, "");
                            }else if(bb_script.charAt(ii) == '>'){
                                // found closing bracket
                                if(ii > 0 && bb_script.charAt(ii-1) == '/'){
                                    // A '/' just before '>' makes a self-closing tag: findTagEnd
                                    // points at the '/', so the interior excludes it, and the tag
                                    // counts as closing but not as a pair; in "<br/>" the interior
                                    // is "br".
                                    findTagEndSize = 2;
                                    findHasClose = true;
                                    findTagEnd = ii-1;
                                }else{
                                    // A plain '>' ends the tag; with a leading '/' it is the
                                    // closing half of a pair, and without one an opening tag.
                                    findHasPair = true;
                                    findTagEndSize = 1;
                                    findTagEnd = ii;
                                }
                                findHasEnd = true;
                            }
                        }
                    }
                    if(findHasEnd){
                        break pre;
                    }
                    ii++;
                }
                
                // Running out of text inside quotes or an unfinished tag is an error; otherwise no
                // tag is left, and any node still open besides the root makes the end premature.
                if(findHasQuotes){
                    // expecting quote
                    return bbm_SetError("expecting ending quote", findLine, (l - findLineStart), "");
                }else if(findHasStart && !findHasEnd){
                    // expecting end of tag
                    return bbm_SetError("expecting ending bracket", findLine, (l - findLineStart), "");
                }
                
                // no more tags found
                if(stack.bbm_Count() > 1){
                    return bbm_SetError("unexpected end of file", findLine, (l - findLineStart), "");
                }
                
                break find;
            }
            
            // reset output variables;
            findHasEnd = false;
            findHasName = false;
            findHasNameEnd = false;
            findHasEquals = false;
            findHasValue = false;
            findHasQuotes = false;
            findHasSegment = false;
            findHasSegmentEnd = false;
            findHasOperator = false;
            findName = "";
            findOperator = "";
            findSegment = "";
            
            // Text found before a closing tag therefore goes to the element it closes, and text
            // before an opening or self-closing tag goes to the enclosing element.
            stackTag = (bb_state_ConfigNode)stack.bbm_Last();
            
            stackTag.bb_value += findWhitespace;
            
            // Scanning resumes after the tag: for "<a>" at index 0, findTagEnd is 2 with size 1,
            // so i becomes 3.
            i = findTagEnd+findTagEndSize;
            
            // A node is built for every tag, closing ones included; for those it only supplies the
            // name and position to check against the stack and is then dropped.
            bb_state_ConfigNode findTag = new bb_state_ConfigNode().bb_ConfigNode_new2();
            findTag.bb_line = findTagLine;
            findTag.bb_column = findTagColumn;
            findLine = findTagLine;
            // Inverts column = start - lineStart + 1: a tag at index 10 in column 4 gives a line
            // start of 7.
            findLineStart = findTagStart-findTagColumn+1;
            
            // Walks the interior through four states: reading a name, after a name awaiting '=',
            // reading an unquoted value, and inside a quoted value. Some branches step j back so
            // the same character is read again in the next state.
            for(j = findTagStart+findTagStartSize; j < findTagEnd; j++){
                
                if(!findHasName){
                    // no name
                    if(bb_script.charAt(j) == ' '){
                        // whitespace
                        if(findName.length() != 0){
                            findHasNameEnd = true;
                        }
                    }else if(bb_script.charAt(j) == '\n'){
                        // whitespace
                        if(findName.length() != 0){
                            findHasNameEnd = true;
                        }
                        findLine++;
                        findLineStart = j+1;
                    }else if(bb_script.charAt(j) == '='){
                        // An '=' with no name before it is an error; otherwise j-- makes the '='
                        // be read again in the next state, which sets findHasEquals.
                        if(findName.length() == 0){
                            return bbm_SetError("expecting tag or attribute name", findLine, (j - findLineStart)+1, "");
                        }
                        j--;
                        findHasNameEnd = true;
                    }else if(
                    bb_script.charAt(j) == '_'// 1: _
                    || (bb_script.charAt(j) >= '0' && bb_script.charAt(j) <= '9')// 2: 0-9
                    || (bb_script.charAt(j) >= 'A' && bb_script.charAt(j) <= 'Z')// 3: A-Z
                    || (bb_script.charAt(j) >= 'a' && bb_script.charAt(j) <= 'z')// 4: a-z
                    ){
                        // Names take only ASCII letters, digits and '_'; any other character, such
                        // as '-' or ':', is reported with its code and character.
                        findName += String.valueOf(bb_script.charAt(j));
                    }else{
                        return bbm_SetError("illegal character asc='"+ (int)bb_script.charAt(j) +"' chr='"+
                            bb_std_lang.slice(bb_script, j, j+1) +"'", 
                        findLine, (j - findLineStart)+1, "");
                    }
                }else if(!findHasEquals){
                    // has name
                    // no equals
                    if(bb_script.charAt(j) == ' '){
                        // whitespace
                    }else if(bb_script.charAt(j) == '\n'){
                        // whitespace
                        findLine++;
                        findLineStart = j+1;
                    }else if(bb_script.charAt(j) == '='){
                        // equals
                        findHasEquals = true;
                    }else if(
                    bb_script.charAt(j) == '_'// 1: _
                    || (bb_script.charAt(j) >= '0' && bb_script.charAt(j) <= '9')// 2: 0-9
                    || (bb_script.charAt(j) >= 'A' && bb_script.charAt(j) <= 'Z')// 3: A-Z
                    || (bb_script.charAt(j) >= 'a' && bb_script.charAt(j) <= 'z')// 4: a-z
                    ){
                        // A name character here means the previous name had no '=', so it ends
                        // with no attribute stored and j-- rereads the character as a new name; in
                        // "<item enabled x=1>" only x becomes an attribute and item names the
                        // node.
                        findHasEnd = true;
                        j--;
                    }else{
                        return bbm_SetError("illegal character asc='"+ (int)bb_script.charAt(j) +"' chr='"+
                            bb_std_lang.slice(bb_script, j, j+1) +"'", 
                            findLine, (j - findLineStart)+1, "");
                    }
                }else if(!findHasQuotes){
                    // has equals
                    // no quotes
                    if(!findHasSegment){
                        // no segment
                        if(bb_script.charAt(j) == ' '){
                            // whitespace
                            if(findSegment.length() != 0){
                                // Whitespace after value characters closes the segment and
                                // switches to the has-segment state, where only a new name or an
                                // operator may follow.
                                findHasSegment = true;
                                findHasSegmentEnd = true;
                            }
                        }else if(bb_script.charAt(j) == '\n'){
                            // whitespace
                            if(findSegment.length() != 0){
                                findHasSegment = true;
                                findHasSegmentEnd = true;
                            }
                            findLine++;
                            findLineStart = j+1;
                        }else if(bb_script.charAt(j) == '"' || bb_script.charAt(j) == '\''){
                            // quote char
                            if(findSegment.length() == 0){
                                // quote is not part of value
                                findHasQuotes = true;
                                // A quote opens a quoted value only at the start of a segment; a
                                // quote after unquoted characters, as in x=ab"c", is an error.
                                findHasValue = true;
                                findQuoteCharacter = bb_script.charAt(j);
                            }else{
                                return bbm_SetError("unexpected opening quote", findLine, (j - findLineStart)+1, "");
                            }
                        }else if(bb_script.charAt(j) == '-'){
                            // operator
                            if(findSegment.length() != 0){
                                // A '-' after value characters is an operator, while at the start
                                // of a segment it is kept as a sign: x=-5 stores "-5", x=a-5
                                // stores "a", "-" and "5".
                                findHasSegmentEnd = true;
                                findHasOperator = true;
                                findOperator = String.valueOf(bb_script.charAt(j));
                            }else{
                                findSegment += String.valueOf(bb_script.charAt(j));
                                findHasValue = true;
                            }
                        }else if(
                        bb_script.charAt(j) == '_'// 1: _
                        || bb_script.charAt(j) == '.'// 2: .
                        || bb_script.charAt(j) == '$'// 3: $
                        || (bb_script.charAt(j) >= '0' && bb_script.charAt(j) <= '9')// 4: 0-9
                        || (bb_script.charAt(j) >= 'A' && bb_script.charAt(j) <= 'Z')// 5: A-Z
                        || (bb_script.charAt(j) >= 'a' && bb_script.charAt(j) <= 'z')// 6: a-z
                        ){
                            findSegment += String.valueOf(bb_script.charAt(j));
                            findHasValue = true;
                        }else if(bb_script.charAt(j) == '*' || bb_script.charAt(j) == '/' || bb_script.charAt(j) == '+'){
                            // operator
                            if(findHasValue){
                                findHasSegmentEnd = true;
                                findHasOperator = true;
                                findOperator = String.valueOf(bb_script.charAt(j));
                            }else{
                                return bbm_SetError("unexpected operator asc='"+ (int)bb_script.charAt(j) +"' chr='"+
                                    bb_std_lang.slice(bb_script, j, j+1) +"'", 
                                findLine, (j - findLineStart)+1, "");
                            }
                        }else{
                            return bbm_SetError("illegal character asc='"+ (int)bb_script.charAt(j) +"' chr='"+
                                bb_std_lang.slice(bb_script, j, j+1) +"'", 
                            findLine, (j - findLineStart)+1, "");
                        }
                    }else{
                        // has segment
                        if(bb_script.charAt(j) == ' '){
                            // whitespace
                        }else if(bb_script.charAt(j) == '\n'){
                            // whitespace
                            findLine++;
                            findLineStart = j+1;
                        }else if(
                        bb_script.charAt(j) == '_'// 1: _
                        || (bb_script.charAt(j) >= '0' && bb_script.charAt(j) <= '9')// 2: 0-9
                        || (bb_script.charAt(j) >= 'A' && bb_script.charAt(j) <= 'Z')// 3: A-Z
                        || (bb_script.charAt(j) >= 'a' && bb_script.charAt(j) <= 'z')// 4: a-z
                        ){
                            // next name part
                            findHasSegment = false;
                            // After a closed segment a name character starts the next attribute,
                            // reread through j--, while an operator continues the value, so x="a"
                            // + "b" gives segments "a", "+" and "b".
                            findHasEnd = true;
                            j--;
                        }else if(bb_script.charAt(j) == '*' || bb_script.charAt(j) == '/' || bb_script.charAt(j) == '-' || bb_script.charAt(j) == '+'){
                            // next operator
                            findHasSegment = false;
                            findHasOperator = true;
                            findOperator = String.valueOf(bb_script.charAt(j));
                        }else{
                            return bbm_SetError("illegal character asc='"+ (int)bb_script.charAt(j) +"' chr='"+
                                bb_std_lang.slice(bb_script, j, j+1) +"'", 
                            findLine, (j - findLineStart)+1, "");
                        }
                    }
                }else{
                    // has quotes
                    if(bb_script.charAt(j) == '\n'){
                        // newline
                        findLine++;
                        // Inside quotes newlines are counted for positions but left out of the
                        // value; every other character, including spaces, '<', '>' and '=', is
                        // kept.
                        findLineStart = j+1;
                    }else if(bb_script.charAt(j) == findQuoteCharacter){ 
                        // finished quotes
                        findHasSegment = true;
                        findHasSegmentEnd = true;
                        findHasQuotes = false;
                        findQuoteCharacter = 0;
                    }else{
                        findSegment += String.valueOf(bb_script.charAt(j));
                    }
                }
                
                // On the last interior character nothing follows to finish the pending name or
                // value, so it is finished here; after a j-- step this waits for the reread. An
                // '=' with nothing after it or a trailing operator is an error, while x="" passes
                // as an empty value.
                if(j == (findTagEnd-1)){
                    // end tag reached
                    findHasEnd = true;
                    if(findHasQuotes){
                        // expecting closing quote
                        return bbm_SetError("exepcting closing quote", findLine, (j - findLineStart)+1, "");
                    }else if(!findHasName){
                        // no name start
                        if(findName.length() != 0){
                            findHasNameEnd = true;
                        }
                    }else if(findHasEquals){
                        // has new attribute
                        if(!findHasValue && findSegment.compareTo("") == 0){
                            // expecting attribute value
                            return bbm_SetError("expecting attribute value", findLine, (j - findLineStart)+1, "");
                        }else if(findHasOperator){
                            // unexpected end of attribute
                            return bbm_SetError("unexcpected end of attribute", findLine, (j - findLineStart)+1, "");
                        }else if(findSegment.compareTo("") != 0){
                            // last segment
                            findHasSegmentEnd = true;
                        }
                    }
                }
                
                // Only the first name to finish in a tag becomes the node name, lower-cased; it
                // also stays in findName, so "<a=1>" names the node a and gives it an attribute a.
                if(findHasNameEnd){
                    if(!findHasFirst){
                        findHasFirst = true;
                        findTag.bb_name = findName.toLowerCase();
                    }
                    findHasName = true;
                    findHasNameEnd = false;
                }
                
                if(findHasName){
                    bb_state_ConfigAttribute findAttribute;
                    // A finished segment goes to the attribute named findName: when
                    // bbm_GetConfigAttribute finds none it is created through bbm_SetAttribute,
                    // otherwise the segment is appended to the one found.
                    if(findHasSegmentEnd){
                        // segment end
                        findAttribute = findTag.bbm_GetConfigAttribute(findName);
                        if(findAttribute == null){
                            findTag.bbm_SetAttribute(findName, findSegment);
                        }else{
                            findAttribute.bbm_AddSegment(findSegment);
                        }
                        findHasSegmentEnd = false;
                        findSegment = "";
                    }
                    // Segments are stored before the operator found in the same step, which keeps
                    // value and operator segments in source order, e.g. x=a+b stores "a" then "+".
                    if(findHasOperator){
                        // operator found
                        findAttribute = findTag.bbm_GetConfigAttribute(findName);
                        if(findAttribute == null){
                            findTag.bbm_SetAttribute(findName, findOperator);
                        }else{
                            findAttribute.bbm_AddSegment(findOperator);
                        }
                        findHasOperator = false;
                        findOperator = "";
                    }
                }
                
                // findHasFirst is not reset here, so later names in the same tag cannot replace
                // the node name.
                if(findHasEnd){
                    // reset output variables;
                    findName = "";
                    findOperator = "";
                    findSegment = "";
                    
                    findHasEnd = false;
                    findHasName = false;
                    findHasNameEnd = false;
                    findHasEquals = false;
                    findHasValue = false;
                    findHasQuotes = false;
                    
                    findHasSegment = false;
                    findHasSegmentEnd = false;
                    findHasOperator = false;
                }
                
            }
            
            if(findHasClose){
                // tag is closing
                if(findHasPair){
                    // is a pair closure
                    stackTag = (bb_state_ConfigNode)stack.bbm_RemoveLast();
                    // The root has no parent, so a closing tag that would pop it is unexpected.
                    if(stackTag == null || stackTag == this){
                        return bbm_SetError("unexpected closing tag '"+ findTag.bb_name +"'", findTag.bb_line, findTag.bb_column, "");
                    }
                    if(stackTag.bb_name.compareTo(findTag.bb_name) == 0){
                        // tag pair matches
                        stackTag.bb_parent.bbm_AddChild(stackTag);
                    }else{
                        // tag pair doesn't match
                        return bbm_SetError("open tag name '"+ stackTag.bb_name +
                        "' doesn't match closing tag name '"+ findTag.bb_name +"'", findTag.bb_line, findTag.bb_column, "");
                    }
                }else{
                    // is a self closure
                    findTag.bb_parent = (bb_state_ConfigNode)stack.bbm_Last();
                    // Self-closing tags never enter the stack; they join the innermost open node
                    // at once.
                    findTag.bb_parent.bbm_AddChild(findTag);
                }
            }else{
                // tag is opening
                findTag.bb_parent = (bb_state_ConfigNode)stack.bbm_Last();
                // An opening tag is only pushed here; it joins its parent's children when its
                // matching closing tag pops it.
                stack.bbm_AddLast(findTag);
            }
            // reset loop vars
            findHasStart = false;
            findHasClose = false;
            findHasPair = false;
            
            findHasFirst = false;
            
            findWhitespace = "";
        }
        return true;
    }
    
    @Override
    public void bbm_Free(){
        // Resets the base node first, then drops the parsed text, the path and any recorded error.
        super.bbm_Free();
        bb_path = "";
        bb_script = "";
        bb_error = null;
    }
}
