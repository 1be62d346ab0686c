/*
 * Implements createOrUpdateProcessToTaskRelation by sending the inputs through the connection's
 * Sender under the 2013-05 port name. The constructor captures the connection and its sender once,
 * and every call reuses them. Each call is bracketed by a pushed request id and Monitor start and
 * end marks.
 */
package com.cyvidex.services.rac.fourdplanning;

import com.cyvidex.services.rac.fourdplanning._2013_05.DataManagement;
import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.common.Monitor;

public class DataManagementRestBindingStub extends DataManagementService
{
    private Sender restSender;
    private Connection localConnection;
    
    /**
     * Passed to invoke3 as the port that the request is addressed to.
     */
    static final String DATAMANAGEMENT_201305_PORT_NAME = "FourDPlanning-2013-05-DataManagement";
    

    public DataManagementRestBindingStub( Connection connection )
    {
        localConnection = connection;
        restSender = connection.getSender();
    }
       
    @Override 
    public ServiceData createOrUpdateProcessToTaskRelation( CreateOrUpdateProcessToTaskRelationInfo[] inputs )
    {
        try
        {
            restSender.pushRequestId( );

            Monitor.markStart( "com.cyvidex.services.rac.fourdplanning.DataManagementRestBindingStub.createOrUpdateProcessToTaskRelation" );
    
            // The whole inputs array is wrapped as the one parameter of the call.
            Object[] unboundParms = { inputs }; 
            
            ServiceData output = (ServiceData) restSender.invoke3( DATAMANAGEMENT_201305_PORT_NAME, "createOrUpdateProcessToTaskRelation", unboundParms, DataManagement.class );
            
            // Unless the OPT_CACHE_MODEL_OBJECTS option is exactly "true", every object is cleared
            // from the client data model after each call.
            if( !localConnection.getOption( "OPT_CACHE_MODEL_OBJECTS" ).equals( "true" ) )
            {
                localConnection.getClientDataModel( ).removeAllObjects( );
            }
            
            // Reached only when invoke3 returns normally; an exception skips this end mark but not
            // the pop in the finally block.
            Monitor.markEnd( "com.cyvidex.services.rac.fourdplanning.DataManagementRestBindingStub.createOrUpdateProcessToTaskRelation" );
    
            return output;
        }
        finally
        {
            // Popping in finally keeps pushes and pops paired even when the call throws.
            restSender.popRequestId( );
        }
    }
        
}
