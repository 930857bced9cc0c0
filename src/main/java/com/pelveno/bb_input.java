package com.pelveno;

class bb_input
{
   static gxtkInput bb_device;
   /**
    * Must be called before any touch query, which all go through this device.
    */
   public static int bb_SetInputDevice(gxtkInput bbt_dev)
   {
      bb_device=bbt_dev;
      return 0;
   }
   /**
    * Touch points are read as key codes from gxtkInput.KEY_TOUCH0 on, one per touch index.
    */
   public static int bb_TouchHit(int bbt_index)
   {
      return bb_device.KeyHit(gxtkInput.KEY_TOUCH0+bbt_index);
   }
   public static int bb_TouchDown(int bbt_index)
   {
      return bb_device.KeyDown(gxtkInput.KEY_TOUCH0+bbt_index);
   }
   public static float bb_TouchX(int bbt_index)
   {
      return bb_device.TouchX(bbt_index);
   }
   public static float bb_TouchY(int bbt_index)
   {
      return bb_device.TouchY(bbt_index);
   }
}
