/*
 * Empty class with no fields or methods.
 */
package com.pelveno;

class bb_archievment{
}
