// Stand-in for the rich-client host's BOM line component.
package com.teamcenter.rac.kernel;

public class TCComponentBOMLine extends TCComponent
{
    public TCComponentBOMLine(String uid)
    {
        super(uid);
    }
}
