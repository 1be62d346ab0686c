// Stand-in for the rich-client host's component: a server object known by its uid.
package com.teamcenter.rac.kernel;

public class TCComponent
{
    private final String uid;

    public TCComponent(String uid)
    {
        this.uid = uid;
    }

    public String getUid()
    {
        return uid;
    }
}
