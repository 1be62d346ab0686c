/*
 * Abstract base that joins the 2013-05 and 2013-12 DataManagement interfaces and hands out a
 * concrete client for the session's SOA connection.
 */
package com.cyvidex.services.internal.rac.fourdplanning;

import com.cyvidex.services.internal.rac.fourdplanning._2013_05.DataManagement;
import com.teamcenter.rac.kernel.TCSession;

public abstract class DataManagementService implements DataManagement, com.cyvidex.services.internal.rac.fourdplanning._2013_12.DataManagement
{

    public static DataManagementService getService(TCSession session)
    {
        com.teamcenter.soa.client.Connection connection = session.getSoaConnection();
        // The comparison ignores case, so "rest" or "Rest" also select the REST stub, and any
        // other binding throws.
        if (connection.getBinding().equalsIgnoreCase("REST"))
        {
            return new DataManagementRestBindingStub(connection);
        }
        throw new IllegalArgumentException("The " + connection.getBinding()
                + " binding is not supported.");
    }

}
