/*
 * Round-trip tests of the loose 4D Planning bindings against a PlmServer started once for the
 * class, with a new REST Connection built before each test. Each test fills local info structures
 * from UIDs, calls one service operation and compares the UIDs of the returned objects. The search
 * test drives start, next, next and stop with the cursor from each reply, and the last test checks
 * that a non-REST binding is refused. Fully qualified names pick the public loose DataManagement
 * service, while the unqualified DataManagementService and StructureSearchService resolve to
 * classes in this test's own package.
 */
package com.cyvidex.services.internal.loose.fourdplanning;

import com.cyvidex.services.internal.loose.fourdplanning._2013_05.DataManagement;
import com.cyvidex.services.internal.loose.fourdplanning._2013_05.StructureSearch;
import com.cyvidex.stubs.PlmServer;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class LooseBindingTest
{
    /**
     * Shared by all tests; started in startServer and stopped in stopServer.
     */
    private static PlmServer server;
    private Connection connection;

    @BeforeAll
    static void startServer() throws Exception
    {
        server = PlmServer.start(0);
    }

    @AfterAll
    static void stopServer()
    {
        server.stop();
    }

    @BeforeEach
    void connect()
    {
        connection = new Connection(server.getHostPath(), "REST");
    }

    /**
     * Turns each UID into an Item ModelObject and each null UID into a null entry, so a test can
     * leave a gap in an input array; e.g. objects("A", null, "B") has length 3 with index 1 null.
     */
    private static ModelObject[] objects(String... uids)
    {
        ModelObject[] objects = new ModelObject[uids.length];
        for (int i = 0; i < uids.length; i++)
        {
            objects[i] = uids[i] == null ? null : new ModelObject(uids[i], "Item");
        }
        return objects;
    }

    /**
     * Calls getUid on every entry, so a null in a returned array would throw; an exact list of
     * UIDs therefore also shows that no null came back.
     */
    private static List<String> uids(ModelObject[] objects)
    {
        List<String> uids = new ArrayList<>();
        for (ModelObject each : objects)
        {
            uids.add(each.getUid());
        }
        return uids;
    }

    @Test
    void relatesProcessesToTasks()
    {
        // Two infos, each with target Tn and one object PRn to add; the updated list must name
        // both targets in input order.
        com.cyvidex.services.loose.fourdplanning._2013_05.DataManagement.CreateOrUpdateProcessToTaskRelationInfo[] infos = new com.cyvidex.services.loose.fourdplanning._2013_05.DataManagement.CreateOrUpdateProcessToTaskRelationInfo[2];
        for (int i = 0; i < infos.length; i++)
        {
            infos[i] = new com.cyvidex.services.loose.fourdplanning._2013_05.DataManagement.CreateOrUpdateProcessToTaskRelationInfo();
            infos[i].targetObject = objects("T" + (i + 1))[0];
            infos[i].objectsToAdd = objects("PR" + (i + 1));
        }
        assertEquals(List.of("T1", "T2"), uids(com.cyvidex.services.loose.fourdplanning.DataManagementService.getService(connection).createOrUpdateProcessToTaskRelation(infos).getUpdated()));
    }

    @Test
    void createsProcessesFromScheduleTasks()
    {
        DataManagement.AutomaticProcessCreationInfo info = new DataManagement.AutomaticProcessCreationInfo();
        info.sourceTasks = objects("S1", "S2");
        info.target = objects("P")[0];
        info.newObjectType = "MEProcess";
        info.namingInput.prefix = "OP";
        // Prefix OP, start 10 and suffix -A over two source tasks: the test expects OP10-A and
        // OP11-A as the created names, and P among the updated objects.
        info.namingInput.startNum = 10;
        info.namingInput.suffix = "-A";
        DataManagement.AutomaticProcessCreationResponse response = DataManagementService.getService(connection).automaticProcessCreation(info);
        assertEquals(List.of("OP10-A", "OP11-A"), uids(response.serviceData.getCreated()));
        assertEquals(List.of("P"), uids(response.serviceData.getUpdated()));
        assertFalse(response.logFileName.isEmpty());
        assertFalse(response.logFileTicket.isEmpty());
    }

    @Test
    void comparesProcessesWithScheduleTasksSkippingANullEntry()
    {
        com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskInfo info = new com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskInfo();
        // The null middle entry is sent, yet the expected output holds only A and B, so two
        // entries come back where three went in.
        info.inputObjects = objects("A", null, "B");
        assertEquals(List.of("A", "B"), uids(DataManagementService.getService(connection).compareProcessWithScheduleTask(info).output));
    }

    @Test
    void propagatesScheduleChanges()
    {
        com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.PropagateScheduleChangesInfo info = new com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.PropagateScheduleChangesInfo();
        info.inputObject = objects("A", "B");
        assertEquals(List.of("A", "B"), uids(DataManagementService.getService(connection).propagateScheduleChanges(info).getUpdated()));
    }

    /**
     * Returns the UID of the object in the first pair under the product key; a missing key makes
     * the indexing throw NullPointerException, which fails the test.
     */
    private static String hit(StructureSearch.FourDSearchResultResponse response)
    {
        return ((StructureSearch.ObjectOccChainPair[]) response.resultMap.get("product"))[0].object.getUid();
    }

    @Test
    void searchesTheFourDStructureStepByStep()
    {
        StructureSearchService search = StructureSearchService.getService(connection);
        StructureSearch.FourDSearchInputInfo input = new StructureSearch.FourDSearchInputInfo();
        input.productScope = objects("X", "Y", "Z");

        // Each step is expected to report one scope object in order, X, then Y, then Z, with
        // finished set only after the third.
        StructureSearch.FourDSearchResultResponse response = search.startFourDSearch(input);
        assertEquals("X", hit(response));
        assertEquals("cursor-1", response.searchCursor.getUid());
        assertFalse(response.finished);
        // Each later call passes the searchCursor of the previous reply; the true flag is expected
        // back in findLinesInProcStructure.
        response = search.nextFourDSearch(input, true, response.searchCursor);
        assertEquals("Y", hit(response));
        assertTrue(response.findLinesInProcStructure);
        response = search.nextFourDSearch(input, false, response.searchCursor);
        assertEquals("Z", hit(response));
        assertTrue(response.finished);
        // Stopping is expected to report finished with an empty result map.
        response = search.stopFourDSearch(response.searchCursor);
        assertTrue(response.finished);
        assertTrue(response.resultMap.isEmpty());
    }

    @Test
    void acceptsOnlyTheRestBinding()
    {
        // A Connection with the SOAP binding must make getService throw IllegalArgumentException
        // rather than return a stub.
        assertThrows(IllegalArgumentException.class, () -> com.cyvidex.services.loose.fourdplanning.DataManagementService.getService(new Connection(server.getHostPath(), "SOAP")));
    }
}
