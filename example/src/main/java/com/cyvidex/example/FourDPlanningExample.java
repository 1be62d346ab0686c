/*
 * Drives two service calls in order over one Connection: an automatic process creation request,
 * whose created and updated objects and log file details are printed, then a 4D search that is
 * started, advanced once and stopped. Each later search call takes the search cursor from the
 * reply before it. A server started here is stopped in the finally block even when a call throws.
 */
package com.cyvidex.example;

import com.cyvidex.services.internal.strong.fourdplanning.DataManagementService;
import com.cyvidex.services.internal.strong.fourdplanning.StructureSearchService;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.DataManagement;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch;
import com.cyvidex.stubs.PlmServer;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;

import java.util.Map;

/**
 * Creates processes from two schedule tasks and runs a 4D search over three products with the
 * strong binding. With no argument it starts the PLM server stand-in on a free loopback port;
 * otherwise the argument is the server's host path.
 */
public class FourDPlanningExample
{
    public static void main(String[] args) throws Exception
    {
        PlmServer server = args.length == 0 ? PlmServer.start(0) : null;
        // With no arguments, args[0] is never read. With one, no server is started here and server
        // stays null.
        Connection connection = new Connection(server == null ? args[0] : server.getHostPath(), "REST");
        try
        {
            DataManagement.AutomaticProcessCreationInfo creation = new DataManagement.AutomaticProcessCreationInfo();
            creation.sourceTasks = new ModelObject[] { new ModelObject("S1", "ScheduleTask"), new ModelObject("S2", "ScheduleTask") };
            creation.target = new ModelObject("P", "MEProcess");
            creation.newObjectType = "MEProcess";
            creation.namingInput.prefix = "OP";
            creation.namingInput.startNum = 10;
            creation.namingInput.suffix = "-A";
            DataManagement.AutomaticProcessCreationResponse created = DataManagementService.getService(connection).automaticProcessCreation(creation);
            for (ModelObject each : created.serviceData.getCreated())
            {
                System.out.println("created " + each.getType() + " " + each.getUid());
            }
            for (ModelObject each : created.serviceData.getUpdated())
            {
                System.out.println("updated " + each.getUid());
            }
            System.out.println("log " + created.logFileName + " (ticket " + created.logFileTicket + ")");

            StructureSearchService search = StructureSearchService.getService(connection);
            StructureSearch.FourDSearchInputInfo input = new StructureSearch.FourDSearchInputInfo();
            input.productScope = new ModelObject[] { new ModelObject("X", "Item"), new ModelObject("Y", "Item"), new ModelObject("Z", "Item") };
            StructureSearch.FourDSearchResultResponse result = search.startFourDSearch(input);
            print("start", result);
            // Continues the search by passing back the same input and the cursor from the start
            // reply. The reply replaces result, so the stop call below uses the newest cursor.
            result = search.nextFourDSearch(input, false, result.searchCursor);
            print("next", result);
            print("stop", search.stopFourDSearch(result.searchCursor));
        }
        finally
        {
            // A server reached through an argument was not started here, so it is left running.
            if (server != null)
            {
                server.stop();
            }
        }
    }

    /**
     * Prints one line per search step, adding key=uid for every pair in each resultMap entry's
     * array value. An empty map leaves only the cursor and progress fields.
     */
    private static void print(String step, StructureSearch.FourDSearchResultResponse result)
    {
        StringBuilder hits = new StringBuilder();
        for (Object entry : result.resultMap.entrySet())
        {
            // The map is read without type arguments, so each value is cast to a pair array, and a
            // value of another type throws ClassCastException.
            Map.Entry<?, ?> hit = (Map.Entry<?, ?>) entry;
            for (StructureSearch.ObjectOccChainPair pair : (StructureSearch.ObjectOccChainPair[]) hit.getValue())
            {
                hits.append(' ').append(hit.getKey()).append('=').append(pair.object.getUid());
            }
        }
        // searchCursor must not be null here. The percentage is rounded to the nearest whole
        // number, so 66.67 prints as 67%, and ", finished" is added only when the reply sets
        // finished.
        System.out.println(step + ":" + hits + " cursor " + result.searchCursor.getUid() + ", " + result.objectDone + " done, "
                + result.estimatedObjectsLeft + " left, " + Math.round(result.percentComplete) + "%" + (result.finished ? ", finished" : ""));
    }
}
