/*
 * Tests of the rich-client 4D Planning bindings against a PlmServer. Services come from a
 * TCSession wrapping a REST Connection, and the objects are TCComponent instances built from UIDs.
 * The cases cover process-to-task relations, automatic process creation with generated names,
 * comparing and propagating schedule changes, and a start, next, next, stop structure search that
 * also checks progress counters. Here the null-skipping case runs on propagateScheduleChanges
 * rather than on compare.
 */
package com.cyvidex.services.internal.rac.fourdplanning;

import com.cyvidex.services.internal.rac.fourdplanning._2013_05.DataManagement;
import com.cyvidex.services.internal.rac.fourdplanning._2013_05.StructureSearch;
import com.cyvidex.stubs.PlmServer;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;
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

class RichClientBindingTest
{
    /**
     * Started once for the class; each test builds a new TCSession over a new Connection to it.
     */
    private static PlmServer server;
    private TCSession session;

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
        session = new TCSession(new Connection(server.getHostPath(), "REST"));
    }

    /**
     * Builds a TCComponent per UID and leaves a null entry for a null UID, e.g. components("A",
     * null, "B") has null at index 1.
     */
    private static TCComponent[] components(String... uids)
    {
        TCComponent[] components = new TCComponent[uids.length];
        for (int i = 0; i < uids.length; i++)
        {
            components[i] = uids[i] == null ? null : new TCComponent(uids[i]);
        }
        return components;
    }

    /**
     * Throws on a null entry, so the exact-list assertions also prove that no null came back.
     */
    private static List<String> uids(TCComponent[] components)
    {
        List<String> uids = new ArrayList<>();
        for (TCComponent each : components)
        {
            uids.add(each.getUid());
        }
        return uids;
    }

    @Test
    void relatesProcessesToTasks()
    {
        com.cyvidex.services.rac.fourdplanning._2013_05.DataManagement.CreateOrUpdateProcessToTaskRelationInfo[] infos = new com.cyvidex.services.rac.fourdplanning._2013_05.DataManagement.CreateOrUpdateProcessToTaskRelationInfo[2];
        for (int i = 0; i < infos.length; i++)
        {
            infos[i] = new com.cyvidex.services.rac.fourdplanning._2013_05.DataManagement.CreateOrUpdateProcessToTaskRelationInfo();
            // Targets T1 and T2, each with one object PR1 or PR2 to add; the updated list is
            // expected to hold both targets in order.
            infos[i].targetObject = components("T" + (i + 1))[0];
            infos[i].objectsToAdd = components("PR" + (i + 1));
        }
        assertEquals(List.of("T1", "T2"), uids(com.cyvidex.services.rac.fourdplanning.DataManagementService.getService(session).createOrUpdateProcessToTaskRelation(infos).getUpdated()));
    }

    @Test
    void createsProcessesFromScheduleTasks()
    {
        DataManagement.AutomaticProcessCreationInfo info = new DataManagement.AutomaticProcessCreationInfo();
        info.sourceTasks = components("S1", "S2");
        info.target = components("P")[0];
        info.newObjectType = "MEProcess";
        info.namingInput.prefix = "OP";
        // Prefix OP, startNum 10 and suffix -A over two source tasks are expected to give OP10-A
        // and OP11-A, one name per task counting up from 10, with target P among the updated
        // objects.
        info.namingInput.startNum = 10;
        info.namingInput.suffix = "-A";
        DataManagement.AutomaticProcessCreationResponse response = DataManagementService.getService(session).automaticProcessCreation(info);
        assertEquals(List.of("OP10-A", "OP11-A"), uids(response.serviceData.getCreated()));
        assertEquals(List.of("P"), uids(response.serviceData.getUpdated()));
        assertFalse(response.logFileName.isEmpty());
        assertFalse(response.logFileTicket.isEmpty());
    }

    @Test
    void comparesProcessesWithScheduleTasks()
    {
        com.cyvidex.services.internal.rac.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskInfo info = new com.cyvidex.services.internal.rac.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskInfo();
        info.inputObjects = components("A", "B");
        assertEquals(List.of("A", "B"), uids(DataManagementService.getService(session).compareProcessWithScheduleTask(info).output));
    }

    @Test
    void propagatesScheduleChangesSkippingANullComponent()
    {
        com.cyvidex.services.internal.rac.fourdplanning._2013_12.DataManagement.PropagateScheduleChangesInfo info = new com.cyvidex.services.internal.rac.fourdplanning._2013_12.DataManagement.PropagateScheduleChangesInfo();
        // Three entries with a null in the middle are sent; the updated list is expected to hold
        // only A and B.
        info.inputObject = components("A", null, "B");
        assertEquals(List.of("A", "B"), uids(DataManagementService.getService(session).propagateScheduleChanges(info).getUpdated()));
    }

    /**
     * Also checks that the pair's occChain equals its object's UID before returning that UID.
     */
    private static String hit(StructureSearch.FourDSearchResultResponse response)
    {
        // resultMap.get is used without a cast here; a missing product key makes the index throw,
        // which fails the test.
        StructureSearch.ObjectOccChainPair pair = response.resultMap.get("product")[0];
        assertEquals(pair.object.getUid(), pair.occChain);
        return pair.object.getUid();
    }

    @Test
    void searchesTheFourDStructureStepByStep()
    {
        StructureSearchService search = StructureSearchService.getService(session);
        StructureSearch.FourDSearchInputInfo input = new StructureSearch.FourDSearchInputInfo();
        input.productScope = components("X", "Y", "Z");

        StructureSearch.FourDSearchResultResponse response = search.startFourDSearch(input);
        assertEquals("X", hit(response));
        assertEquals("cursor-1", response.searchCursor.getUid());
        // After the first of three scope objects, two are expected to be estimated as left.
        assertEquals(2, response.estimatedObjectsLeft);
        assertFalse(response.finished);
        // The cursor from each reply is passed to the next call.
        response = search.nextFourDSearch(input, true, response.searchCursor);
        assertEquals("Y", hit(response));
        assertTrue(response.findLinesInProcStructure);
        response = search.nextFourDSearch(input, false, response.searchCursor);
        assertEquals("Z", hit(response));
        // After the third step, objectDone is expected to count all three scope objects.
        assertEquals(3, response.objectDone);
        assertTrue(response.finished);
        response = search.stopFourDSearch(response.searchCursor);
        assertTrue(response.finished);
        assertTrue(response.resultMap.isEmpty());
    }

    @Test
    void acceptsOnlyTheRestBinding()
    {
        // getService itself must throw for a session whose connection uses SOAP.
        assertThrows(IllegalArgumentException.class, () -> StructureSearchService.getService(new TCSession(new Connection(server.getHostPath(), "SOAP"))));
    }
}
