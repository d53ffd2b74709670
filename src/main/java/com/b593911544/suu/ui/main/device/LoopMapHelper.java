/*
 * Static counters kept per device address in one shared map; reset must run for an address before
 * getCount or interCount, since both unbox the stored value.
 */
package com.b593911544.suu.ui.main.device;

import java.util.HashMap;
import java.util.Map;

public class LoopMapHelper {

    public static Map<String,Integer> map = new HashMap<>();

    public static int getCount(String address){
        return map.get(address);
    }

    public static void interCount(String address){
        Integer count = map.get(address);
        map.put(address,count+1);
    }

    public static void reset(String address){
        map.put(address,0);
    }

}
