/*
 * Sends the three StructureSearch operations to the server through the REST sender of a
 * Connection, all on the single 2013-05 port. Each method pushes a request id, marks the start,
 * packs its arguments into an Object array, calls invoke3, clears the client data model unless
 * caching is on, marks the end, and pops the request id in finally. startFourDSearch takes only
 * the search input, while nextFourDSearch and stopFourDSearch also take a searchCursor, the same
 * TCComponent type that FourDSearchResultResponse returns. The connection and sender fields are
 * set once in the constructor and shared by all three methods.
 */
package com.cyvidex.services.internal.rac.fourdplanning;

import com.cyvidex.services.internal.rac.fourdplanning._2013_05.StructureSearch;
import com.teamcenter.rac.kernel.TCComponent;

public class StructureSearchRestBindingStub extends StructureSearchService
{
    static final String STRUCTURESEARCH_201305_PORT_NAME = "Internal-FourDPlanning-2013-05-StructureSearch";
    private com.teamcenter.soa.internal.client.Sender restSender;
    private com.teamcenter.soa.client.Connection localConnection;
    
    public StructureSearchRestBindingStub(com.teamcenter.soa.client.Connection connection)
    {
        localConnection = connection;
        restSender = connection.getSender();
    }
    
    public StructureSearch.FourDSearchResultResponse nextFourDSearch(
            StructureSearch.FourDSearchInputInfo input, boolean findLinesInProcStructure, TCComponent searchCursor)
    {
        StructureSearch.FourDSearchResultResponse result;
        try
        {
            restSender.pushRequestId();
            com.teamcenter.soa.internal.common.Monitor.markStart(
                    "com.cyvidex.services.internal.rac.fourdplanning.StructureSearchRestBindingStub.nextFourDSearch");
            // The array order follows the @InputParam names on nextFourDSearch: input,
            // findLinesInProcStructure, searchCursor. The boolean is autoboxed to Boolean so it
            // fits the Object array.
            Object[] args =
            {
                input, findLinesInProcStructure, searchCursor
            };
            result = (StructureSearch.FourDSearchResultResponse)restSender.invoke3(
                    STRUCTURESEARCH_201305_PORT_NAME, "nextFourDSearch", args,
                    StructureSearch.class);
            // Only the exact string "true" keeps cached model objects. Any other value empties the
            // whole client data model after each search step.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            // markEnd is skipped when invoke3 or the cleanup throws, but popRequestId still runs
            // in the finally block below.
            com.teamcenter.soa.internal.common.Monitor.markEnd(
                    "com.cyvidex.services.internal.rac.fourdplanning.StructureSearchRestBindingStub.nextFourDSearch");
        }
        finally
        {
            // Popping in finally keeps each push paired with a pop even when the search call
            // fails.
            restSender.popRequestId();
        }
        return result;
    }
    
    public StructureSearch.FourDSearchResultResponse startFourDSearch(
            StructureSearch.FourDSearchInputInfo input)
    {
        StructureSearch.FourDSearchResultResponse result;
        try
        {
            restSender.pushRequestId();
            com.teamcenter.soa.internal.common.Monitor.markStart(
                    "com.cyvidex.services.internal.rac.fourdplanning.StructureSearchRestBindingStub.startFourDSearch");
            Object[] args =
            {
                input
            };
            // startFourDSearch sends only the search input and no cursor.
            result = (StructureSearch.FourDSearchResultResponse)restSender.invoke3(
                    STRUCTURESEARCH_201305_PORT_NAME, "startFourDSearch", args,
                    StructureSearch.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            com.teamcenter.soa.internal.common.Monitor.markEnd(
                    "com.cyvidex.services.internal.rac.fourdplanning.StructureSearchRestBindingStub.startFourDSearch");
        }
        finally
        {
            restSender.popRequestId();
        }
        return result;
    }
    
    public StructureSearch.FourDSearchResultResponse stopFourDSearch(TCComponent searchCursor)
    {
        StructureSearch.FourDSearchResultResponse result;
        try
        {
            restSender.pushRequestId();
            com.teamcenter.soa.internal.common.Monitor.markStart(
                    "com.cyvidex.services.internal.rac.fourdplanning.StructureSearchRestBindingStub.stopFourDSearch");
            Object[] args =
            {
                searchCursor
            };
            // Only the cursor is sent, yet the reply is still cast to FourDSearchResultResponse
            // like the other two operations.
            result = (StructureSearch.FourDSearchResultResponse)restSender.invoke3(
                    STRUCTURESEARCH_201305_PORT_NAME, "stopFourDSearch", args,
                    StructureSearch.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            com.teamcenter.soa.internal.common.Monitor.markEnd(
                    "com.cyvidex.services.internal.rac.fourdplanning.StructureSearchRestBindingStub.stopFourDSearch");
        }
        finally
        {
            restSender.popRequestId();
        }
        return result;
    }
    
}
