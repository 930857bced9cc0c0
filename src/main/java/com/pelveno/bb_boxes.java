package com.pelveno;

/**
 * Has no members; the boxed value types are bb_boxes_IntObject and bb_boxes_StringObject.
 */
class bb_boxes{
}
/*
'lots of stuff to box thingys
''boxes_StringObject
'Get a Stringobject and set Value to receive a String Or other Data type e.g. int
'->Put a StringObject
'->Set Value as &value
'->receive data *DataObj := base.type
'''boxes_IntObject
'Put a IntObject or 
'->Put StringObject or IntObject
'->Set Value as &value
'->receive data as an int
'''
*/
