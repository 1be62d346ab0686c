/*
 * Tests of the strong 4D Planning bindings against a PlmServer, plus one short-lived HTTP server
 * that sends a reply of the wrong type. Besides the operation round trips, it calls the stubs'
 * static toWire and toLocal directly, on a size filter and on an info with null entries. It also
 * pins down behaviour shared by the stub's operations. Returned objects stay in the client data
 * model only when OPT_CACHE_MODEL_OBJECTS is exactly "true". The request id and model lock are
 * released when a reply cannot be read. Only a REST binding, in any case, yields a stub.
 */
package com.cyvidex.services.internal.strong.fourdplanning;

import com.cyvidex.services.internal.strong.fourdplanning._2013_05.DataManagement;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch;
import com.cyvidex.stubs.PlmServer;
import com.sun.net.httpserver.HttpServer;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StrongBindingTest
{
    /**
     * Shared by every test in the class, started in startServer and stopped in stopServer.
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
        // A new Connection per test, so options set by
        // onlyExactlyTrueKeepsReturnedObjectsInTheDataModel are set on that test's own Connection
        // object.
        connection = new Connection(server.getHostPath(), "REST");
    }

    /**
     * Null UIDs give null entries, e.g. objects(null, "S1") has null at index 0; other UIDs give
     * Item objects.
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
     * Throws on a null entry, so exact UID lists also prove that no null was returned.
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

    /**
     * Sends one compare request through the internal strong service, with input objects built from
     * the given UIDs, where null UIDs give null entries.
     */
    private com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskResponse compare(String... uids)
    {
        com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskInfo info = new com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskInfo();
        info.inputObjects = objects(uids);
        return DataManagementService.getService(connection).compareProcessWithScheduleTask(info);
    }

    @Test
    void relatesProcessesToTasks()
    {
        com.cyvidex.services.strong.fourdplanning._2013_05.DataManagement.CreateOrUpdateProcessToTaskRelationInfo[] infos = new com.cyvidex.services.strong.fourdplanning._2013_05.DataManagement.CreateOrUpdateProcessToTaskRelationInfo[2];
        for (int i = 0; i < infos.length; i++)
        {
            infos[i] = new com.cyvidex.services.strong.fourdplanning._2013_05.DataManagement.CreateOrUpdateProcessToTaskRelationInfo();
            infos[i].targetObject = objects("T" + (i + 1))[0];
            infos[i].objectsToAdd = objects("PR" + (i + 1));
        }
        // Uses the public strong service; the updated list is expected to name T1 and T2 in input
        // order.
        ServiceData result = com.cyvidex.services.strong.fourdplanning.DataManagementService.getService(connection).createOrUpdateProcessToTaskRelation(infos);
        assertEquals(List.of("T1", "T2"), uids(result.getUpdated()));
    }

    @Test
    void createsProcessesFromScheduleTasks()
    {
        DataManagement.AutomaticProcessCreationInfo info = new DataManagement.AutomaticProcessCreationInfo();
        info.sourceTasks = objects("S1", "S2");
        info.target = objects("P")[0];
        info.newObjectType = "MEProcess";
        info.namingInput.prefix = "OP";
        info.namingInput.startNum = 10;
        // Two source tasks with prefix OP, start 10 and suffix -A are expected to yield OP10-A and
        // OP11-A, the second with the requested type MEProcess.
        info.namingInput.suffix = "-A";
        DataManagement.AutomaticProcessCreationResponse response = DataManagementService.getService(connection).automaticProcessCreation(info);
        assertEquals(List.of("OP10-A", "OP11-A"), uids(response.serviceData.getCreated()));
        assertEquals("MEProcess", response.serviceData.getCreated()[1].getType());
        assertEquals(List.of("P"), uids(response.serviceData.getUpdated()));
        assertFalse(response.logFileName.isEmpty());
        assertFalse(response.logFileTicket.isEmpty());
    }

    @Test
    void comparesProcessesWithScheduleTasks()
    {
        assertEquals(List.of("A", "B"), uids(compare("A", "B").output));
    }

    @Test
    void propagatesScheduleChanges()
    {
        com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.PropagateScheduleChangesInfo info = new com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.PropagateScheduleChangesInfo();
        info.inputObject = objects("A", "B");
        assertEquals(List.of("A", "B"), uids(DataManagementService.getService(connection).propagateScheduleChanges(info).getUpdated()));
    }

    private static String hit(StructureSearch.FourDSearchResultResponse response)
    {
        // The result map's value needs a cast to the pair array; the first pair's occChain is
        // expected to equal its object's UID.
        StructureSearch.ObjectOccChainPair[] pairs = (StructureSearch.ObjectOccChainPair[]) response.resultMap.get("product");
        assertEquals(pairs[0].object.getUid(), pairs[0].occChain);
        return pairs[0].object.getUid();
    }

    @Test
    void searchesTheFourDStructureStepByStep()
    {
        StructureSearchService search = StructureSearchService.getService(connection);
        StructureSearch.FourDSearchInputInfo input = new StructureSearch.FourDSearchInputInfo();
        input.productScope = objects("X", "Y", "Z");

        StructureSearch.FourDSearchResultResponse response = search.startFourDSearch(input);
        assertEquals("X", hit(response));
        assertEquals("cursor-1", response.searchCursor.getUid());
        // After the first of three scope objects, one is done and two are estimated as left.
        assertEquals(1, response.objectDone);
        assertEquals(2, response.estimatedObjectsLeft);
        assertFalse(response.finished);

        response = search.nextFourDSearch(input, true, response.searchCursor);
        assertEquals("Y", hit(response));
        assertTrue(response.findLinesInProcStructure);
        assertFalse(response.finished);
        response = search.nextFourDSearch(input, false, response.searchCursor);
        assertEquals("Z", hit(response));
        // After the third of three objects, progress is expected to be 100.0 within 1e-9.
        assertEquals(100.0, response.percentComplete, 1e-9);
        assertTrue(response.finished);

        // Start gave cursor-1 and two next calls followed, so the stop reply is expected to carry
        // cursor-3, with finished set and an empty result map.
        response = search.stopFourDSearch(response.searchCursor);
        assertTrue(response.finished);
        assertTrue(response.resultMap.isEmpty());
        assertEquals("cursor-3", response.searchCursor.getUid());
    }

    @Test
    void sizeFilterKeepsItsSizeThroughTheWireType()
    {
        StructureSearch.SearchBySizeExpression size = new StructureSearch.SearchBySizeExpression();
        size.largerThan = true;
        size.diagonalLength = 250.5;
        // Converts to the wire type and straight back with no model manager; both the flag and the
        // size 250.5 must survive.
        StructureSearch.SearchBySizeExpression back = StructureSearchRestBindingStub.toLocal(StructureSearchRestBindingStub.toWire(size), null);
        assertTrue(back.largerThan);
        assertEquals(250.5, back.diagonalLength, 1e-9);
    }

    @Test
    void nullEntriesTravelAsTheNullUidAndComeBackAsNothing()
    {
        // The null middle entry is sent, and the output is expected to hold only A and B.
        assertEquals(List.of("A", "B"), uids(compare("A", null, "B").output));

        DataManagement.AutomaticProcessCreationInfo info = new DataManagement.AutomaticProcessCreationInfo();
        info.sourceTasks = objects(null, "S1");
        // A wire round trip of an info whose target was never set and whose first source task is
        // null: both come back null and S1 stays at index 1, so positions are kept.
        DataManagement.AutomaticProcessCreationInfo back = DataManagementRestBindingStub.toLocal(DataManagementRestBindingStub.toWire(info), connection.getModelManager());
        assertNull(back.target);
        assertNull(back.sourceTasks[0]);
        assertEquals("S1", back.sourceTasks[1].getUid());
    }

    @Test
    void onlyExactlyTrueKeepsReturnedObjectsInTheDataModel()
    {
        // With exactly "true", the returned object is expected to be the very instance that the
        // client data model holds under A.
        connection.setOption("OPT_CACHE_MODEL_OBJECTS", "true");
        ModelObject kept = compare("A").output[0];
        assertSame(kept, connection.getClientDataModel().getObject("A"));

        // With "TRUE", the model is emptied after the reply, which also removes A, cached by the
        // previous call.
        connection.setOption("OPT_CACHE_MODEL_OBJECTS", "TRUE");
        compare("B");
        assertNull(connection.getClientDataModel().getObject("A"));
        assertNull(connection.getClientDataModel().getObject("B"));
    }

    @Test
    void releasesRequestIdAndModelLockWhenTheReplyCannotBeRead() throws Exception
    {
        // Loopback server on an ephemeral port that answers every path with status 200 and a bare
        // base ServiceData body.
        HttpServer wrongServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        wrongServer.createContext("/", exchange -> {
            byte[] reply = "<ns:ServiceData xmlns:ns=\"urn:soa:2006-03:base\"/>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        wrongServer.start();
        try
        {
            Connection wrong = new Connection("http://" + wrongServer.getAddress().getHostString() + ":" + wrongServer.getAddress().getPort(), "REST");
            // The stub casts the reply to FourDSearchResultResponse, so the ServiceData body ends
            // in ClassCastException; the asserts then check that the request id was popped and the
            // model is not left locked.
            assertThrows(ClassCastException.class, () -> StructureSearchService.getService(wrong).startFourDSearch(new StructureSearch.FourDSearchInputInfo()));
            assertNull(wrong.getSender().getRequestId());
            assertFalse(wrong.getModelManager().isLocked());
        }
        finally
        {
            // Stopped in finally, so a failed assertion does not leave the server running.
            wrongServer.stop(0);
        }
    }

    @Test
    void acceptsOnlyTheRestBinding()
    {
        Connection soap = new Connection(server.getHostPath(), "SOAP");
        assertThrows(IllegalArgumentException.class, () -> com.cyvidex.services.strong.fourdplanning.DataManagementService.getService(soap));
        assertThrows(IllegalArgumentException.class, () -> DataManagementService.getService(soap));
        assertThrows(IllegalArgumentException.class, () -> StructureSearchService.getService(soap));
        // Lower-case "rest" is still accepted, so the binding name is matched without regard to
        // case.
        assertNotNull(StructureSearchService.getService(new Connection(server.getHostPath(), "rest")));
    }
}
