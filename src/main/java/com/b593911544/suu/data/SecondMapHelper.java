/*
 * Holds one mutable static HashMap, shared across the app, that maps Long keys to lists of
 * KnowledgeSecond objects.
 */
package com.b593911544.suu.data;

import com.b593911544.suu.data.network.KnowledgeSecond;

import java.util.HashMap;
import java.util.List;

public class SecondMapHelper {
    public static HashMap<Long, List<KnowledgeSecond>> secondMap = new HashMap<>();
}
