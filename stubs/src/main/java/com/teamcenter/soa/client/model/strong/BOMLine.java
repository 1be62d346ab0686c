// Stand-in for the SOA client framework's strong BOMLine model class.
package com.teamcenter.soa.client.model.strong;

import com.teamcenter.soa.client.model.ModelObject;

public class BOMLine extends ModelObject
{
    public BOMLine(String uid, String type)
    {
        super(uid, type);
    }
}
