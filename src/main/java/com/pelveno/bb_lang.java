/*
 * Declares an empty class with no fields or methods.
 */
package com.pelveno;

class bb_lang
{
}
