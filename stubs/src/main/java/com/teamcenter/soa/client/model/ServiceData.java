// Stand-in for the SOA client framework's service data: the objects that a call updated and
// created.
package com.teamcenter.soa.client.model;

import java.util.List;

public class ServiceData
{
    private final List<ModelObject> updated;
    private final List<ModelObject> created;

    public ServiceData(List<ModelObject> updated, List<ModelObject> created)
    {
        this.updated = updated;
        this.created = created;
    }

    public ModelObject[] getUpdated()
    {
        return updated.toArray(new ModelObject[0]);
    }

    public ModelObject[] getCreated()
    {
        return created.toArray(new ModelObject[0]);
    }
}
