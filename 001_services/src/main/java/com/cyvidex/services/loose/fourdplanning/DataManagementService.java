package com.cyvidex.services.loose.fourdplanning;

import com.cyvidex.services.loose.fourdplanning._2013_05.DataManagement;
import com.teamcenter.soa.client.Connection;

/**
 * Base class of the loose 4D Planning DataManagement service stubs.
 */
public abstract class DataManagementService implements DataManagement
{
    /**
     * @param connection
     *            connection to use to send the requests.
     *
     * @return the service stub to call the methods on.
     */
    public static DataManagementService getService(Connection connection)
    {
        // Only the REST binding is handled, matched without regard to case; any other binding
        // throws IllegalArgumentException instead of returning null.
        if (connection.getBinding().equalsIgnoreCase("REST"))
        {
            return new DataManagementRestBindingStub(connection);
        }
        else
        // raise exception for unsupported binding types
        {
            throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
        }
    }
}
