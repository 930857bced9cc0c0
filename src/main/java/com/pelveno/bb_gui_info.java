/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.pelveno;

class bb_gui_info{
}
