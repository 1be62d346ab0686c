// Stand-in for the SOA client framework's strong object factory: once initialised, objects of a
// strong type are made as instances of their strong class.
package com.teamcenter.soa.client.model;

import com.teamcenter.soa.client.model.strong.BOMLine;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;

public class StrongObjectFactory
{
    private static final Map<String, BiFunction<String, String, ModelObject>> STRONG_TYPES = new ConcurrentHashMap<>();

    public static void init()
    {
        STRONG_TYPES.put("BOMLine", BOMLine::new);
    }

    /** @return a new object of the strong class of the type, or a plain ModelObject */
    public static ModelObject create(String uid, String type)
    {
        BiFunction<String, String, ModelObject> strong = type == null ? null : STRONG_TYPES.get(type);
        return strong == null ? new ModelObject(uid, type) : strong.apply(uid, type);
    }
}
