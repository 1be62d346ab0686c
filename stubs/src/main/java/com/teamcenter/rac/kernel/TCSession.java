// Stand-in for the rich-client host's session: it only hands on the SOA connection that it was
// made with.
package com.teamcenter.rac.kernel;

import com.teamcenter.soa.client.Connection;

public class TCSession
{
    private final Connection connection;

    public TCSession(Connection connection)
    {
        this.connection = connection;
    }

    public Connection getSoaConnection()
    {
        return connection;
    }
}
