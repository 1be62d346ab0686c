// Stand-in for the SOA client framework's model object: a server object known by its uid and
// type name.
package com.teamcenter.soa.client.model;

public class ModelObject
{
    private final String uid;
    private final String type;

    public ModelObject(String uid, String type)
    {
        this.uid = uid;
        this.type = type;
    }

    public String getUid()
    {
        return uid;
    }

    public String getType()
    {
        return type;
    }
}
