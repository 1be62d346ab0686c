/*
 * Abstract entry point for the 2013-05 StructureSearch operations: getService returns a new REST
 * stub when the session's SOA connection uses the REST binding (compared ignoring case) and throws
 * IllegalArgumentException naming any other binding.
 */
package com.cyvidex.services.internal.rac.fourdplanning;

import com.cyvidex.services.internal.rac.fourdplanning._2013_05.StructureSearch;
import com.teamcenter.rac.kernel.TCSession;

public abstract class StructureSearchService implements StructureSearch
{

    public static StructureSearchService getService(TCSession session)
    {
        com.teamcenter.soa.client.Connection connection = session.getSoaConnection();
        if (connection.getBinding().equalsIgnoreCase("REST"))
        {
            return new StructureSearchRestBindingStub(connection);
        }
        throw new IllegalArgumentException("The " + connection.getBinding()
                + " binding is not supported.");
    }

}
