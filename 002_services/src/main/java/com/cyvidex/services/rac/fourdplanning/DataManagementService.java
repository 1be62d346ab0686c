package com.cyvidex.services.rac.fourdplanning;

import com.cyvidex.services.rac.fourdplanning._2013_05.DataManagement;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;

public abstract class DataManagementService implements DataManagement
{
    /*
    * @param session the session whose SOA connection binding selects the stub.
    * @return the stub for the connection's binding
    */
    public static DataManagementService getService( TCSession session )
    {
        Connection connection = session.getSoaConnection( );
        // The binding name is compared case-insensitively. Each call builds a new stub, and any
        // binding other than REST throws.
        if( connection.getBinding().equalsIgnoreCase( "REST" ) )
        {
            return new DataManagementRestBindingStub( connection );
        }
        else
        {
            throw new IllegalArgumentException( "The " + connection.getBinding() + " binding is not supported." ); 
        }
    }
}
