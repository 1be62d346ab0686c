// Stand-in for the SOA client framework's data model: the model objects known to a connection,
// by uid.
package com.teamcenter.soa.client.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ClientDataModel
{
    private final Map<String, ModelObject> objects = new ConcurrentHashMap<>();

    /** @return the object held for the uid, or null */
    public ModelObject getObject(String uid)
    {
        return objects.get(uid);
    }

    public void addObject(ModelObject object)
    {
        objects.put(object.getUid(), object);
    }

    public void removeAllObjects()
    {
        objects.clear();
    }
}
