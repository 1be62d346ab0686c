// Stand-in for the rich-client host's service data: the components that a call updated and
// created.
package com.teamcenter.rac.kernel;

public class ServiceData
{
    private final TCComponent[] updated;
    private final TCComponent[] created;

    public ServiceData(TCComponent[] updated, TCComponent[] created)
    {
        this.updated = updated;
        this.created = created;
    }

    public TCComponent[] getUpdated()
    {
        return updated;
    }

    public TCComponent[] getCreated()
    {
        return created;
    }
}
