/*
 * Sends create-or-update requests for process-to-task relations through the connection's REST
 * sender and loads the reply into the client model. The single public call converts each local
 * info to its wire form with toWire. It invokes the 2013-05 DataManagement port and turns the
 * returned wire ServiceData into a local one through the model manager. toLocal does the reverse
 * mapping of one info object. The sender, model manager and connection are taken once from the
 * same Connection in the constructor and shared by every call on this instance.
 */
package com.cyvidex.services.strong.fourdplanning;

import com.cyvidex.schemas.fourdplanning._2013_05.datamanagement.CreateOrUpdateProcessToTaskRelationInput;
import com.cyvidex.services.strong.fourdplanning._2013_05.DataManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

import java.util.List;

public class DataManagementRestBindingStub extends DataManagementService
{
    /**
     * Set once in the constructor from the given connection; each request uses these three
     * together.
     */
    private Sender restSender;
    private PopulateModel modelManager;
    private Connection localConnection;

    /**
     * Static wire factories shared by all instances, used to build the request objects and their
     * nested ModelObject references.
     */
    static com.teamcenter.schemas.soa._2006_03.base.ObjectFactory baseFactory = new com.teamcenter.schemas.soa._2006_03.base.ObjectFactory();
    static com.cyvidex.schemas.fourdplanning._2013_05.datamanagement.ObjectFactory dataManagement201305Factory = new com.cyvidex.schemas.fourdplanning._2013_05.datamanagement.ObjectFactory();

    static final String DATAMANAGEMENT_201305_PORT_NAME = "FourDPlanning-2013-05-DataManagement";
    /**
     * Colon-separated list of the two schema packages the request and reply types come from; it is
     * passed as both trailing arguments of invoke2.
     */
    static final String DATAMANAGEMENT_201305_CONTEXT_PATH = "com.cyvidex.schemas.fourdplanning._2013_05.datamanagement:com.teamcenter.schemas.soa._2006_03.base";

    /**
     * @param connection
     *            connection to use to send the requests
     *
     */
    public DataManagementRestBindingStub(Connection connection)
    {
        localConnection = connection;
        restSender = connection.getSender();
        modelManager = (PopulateModel) localConnection.getModelManager();
        // Runs on every construction, before any reply can be loaded into the model.
        StrongObjectFactory.init();
    }

    /**
     * Builds the wire info by copying only UIDs. A null reference is sent with the fixed UID
     * constant rather than skipped, so list positions match the input. For example, a null
     * targetObject and objectsToAdd of [a, null] give a wire target with the constant UID and an
     * add list of two entries: a's UID, then the constant. objectsToAdd and objectsToDelete must
     * be non-null arrays, since their length is read directly.
     */
    public static com.cyvidex.schemas.fourdplanning._2013_05.datamanagement.CreateOrUpdateProcessToTaskRelationInfo toWire(DataManagement.CreateOrUpdateProcessToTaskRelationInfo in)
    {
        com.cyvidex.schemas.fourdplanning._2013_05.datamanagement.CreateOrUpdateProcessToTaskRelationInfo wireOut = dataManagement201305Factory.createCreateOrUpdateProcessToTaskRelationInfo();
        com.teamcenter.schemas.soa._2006_03.base.ModelObject wire_targetObjectTag = null;
        wire_targetObjectTag = baseFactory.createModelObject();
        if (in.targetObject == null)
        {
            wire_targetObjectTag.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            wire_targetObjectTag.setUid(in.targetObject.getUid());
        }
        wireOut.setTargetObject(wire_targetObjectTag);
        // The wire object's own list is appended to, and no setter follows, so elements are added
        // in input order.
        List wire_objectsToAdd = wireOut.getObjectsToAdd();
        for (int indx = 0; indx < in.objectsToAdd.length; indx++)
        {
            com.teamcenter.schemas.soa._2006_03.base.ModelObject wire_objectsToAddTag = null;
            wire_objectsToAddTag = baseFactory.createModelObject();
            if (in.objectsToAdd[indx] == null)
            {
                wire_objectsToAddTag.setUid("AAAAAAAAAAAAAA");
            }
            else
            {
                wire_objectsToAddTag.setUid(in.objectsToAdd[indx].getUid());
            }
            wire_objectsToAdd.add(wire_objectsToAddTag);
        }
        List wire_objectsToDelete = wireOut.getObjectsToDelete();
        for (int indx = 0; indx < in.objectsToDelete.length; indx++)
        {
            com.teamcenter.schemas.soa._2006_03.base.ModelObject wire_objectsToDeleteTag = null;
            wire_objectsToDeleteTag = baseFactory.createModelObject();
            if (in.objectsToDelete[indx] == null)
            {
                wire_objectsToDeleteTag.setUid("AAAAAAAAAAAAAA");
            }
            else
            {
                wire_objectsToDeleteTag.setUid(in.objectsToDelete[indx].getUid());
            }
            wire_objectsToDelete.add(wire_objectsToDeleteTag);
        }
        return wireOut;
    }

    /**
     * Resolves each wire reference through the model manager's loadObjectData, keeping list order.
     * The local arrays are sized from the wire lists, so an empty list yields a zero-length array
     * rather than null.
     */
    public static DataManagement.CreateOrUpdateProcessToTaskRelationInfo toLocal(com.cyvidex.schemas.fourdplanning._2013_05.datamanagement.CreateOrUpdateProcessToTaskRelationInfo in, PopulateModel modelMgr)
    {
        DataManagement.CreateOrUpdateProcessToTaskRelationInfo localInfo = new DataManagement.CreateOrUpdateProcessToTaskRelationInfo();
        localInfo.targetObject = modelMgr.loadObjectData(in.getTargetObject());
        List list_objectsToAdd = in.getObjectsToAdd();
        localInfo.objectsToAdd = new com.teamcenter.soa.client.model.ModelObject[list_objectsToAdd.size()];
        for (int inx = 0; inx < list_objectsToAdd.size(); inx++)
        {
            localInfo.objectsToAdd[inx] = modelMgr.loadObjectData((com.teamcenter.schemas.soa._2006_03.base.ModelObject) list_objectsToAdd.get(inx));
        }
        List list_objectsToDelete = in.getObjectsToDelete();
        localInfo.objectsToDelete = new com.teamcenter.soa.client.model.ModelObject[list_objectsToDelete.size()];
        for (int inx = 0; inx < list_objectsToDelete.size(); inx++)
        {
            localInfo.objectsToDelete[inx] = modelMgr.loadObjectData((com.teamcenter.schemas.soa._2006_03.base.ModelObject) list_objectsToDelete.get(inx));
        }
        return localInfo;
    }

    // Creates or updates the relations between schedule tasks and process objects.
    @Override
    public ServiceData createOrUpdateProcessToTaskRelation(DataManagement.CreateOrUpdateProcessToTaskRelationInfo[] inputInfo)
    {
        // Stays null if an exception leaves the try block before the reply is loaded.
        ServiceData localResult = null;
        try
        {
            // The request id pushed here is always popped in the finally block, even when sending
            // or loading throws.
            restSender.pushRequestId();
            Monitor.markStart("com.cyvidex.services.strong.fourdplanning.DataManagementRestBindingStub.createOrUpdateProcessToTaskRelation");
            Monitor.markStart("com.cyvidex.services.strong.fourdplanning.DataManagementRestBindingStub.createOrUpdateProcessToTaskRelation.localToWire");
            CreateOrUpdateProcessToTaskRelationInput wireInput = dataManagement201305Factory.createCreateOrUpdateProcessToTaskRelationInput();

            List input = wireInput.getInputs();
            // Each input becomes one wire entry in the same order; an empty array still sends a
            // request with no inputs.
            for (int indx = 0; indx < inputInfo.length; indx++)
            {
                input.add(toWire(inputInfo[indx]));
            }

            Monitor.markEnd("com.cyvidex.services.strong.fourdplanning.DataManagementRestBindingStub.createOrUpdateProcessToTaskRelation.localToWire");

            // Send the request
            Object result = restSender.invoke2(
                    DATAMANAGEMENT_201305_PORT_NAME,
                    "createOrUpdateProcessToTaskRelation",
                    wireInput,
                    DATAMANAGEMENT_201305_CONTEXT_PATH,
                    DATAMANAGEMENT_201305_CONTEXT_PATH);
            // The model is locked only after the reply arrives, while the reply is loaded into it;
            // it is unlocked in the finally block.
            modelManager.lockModel();
            Monitor.markStart("com.cyvidex.services.strong.fourdplanning.DataManagementRestBindingStub.createOrUpdateProcessToTaskRelation.wireToLocal");
            com.teamcenter.schemas.soa._2006_03.base.ServiceData wireResult = (com.teamcenter.schemas.soa._2006_03.base.ServiceData) result;
            localResult = modelManager.loadServiceData(wireResult);
            // Unless the connection option is exactly "true", every object in the client data
            // model is removed after the reply has been loaded into localResult.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.cyvidex.services.strong.fourdplanning.DataManagementRestBindingStub.createOrUpdateProcessToTaskRelation.wireToLocal");
            Monitor.markEnd("com.cyvidex.services.strong.fourdplanning.DataManagementRestBindingStub.createOrUpdateProcessToTaskRelation");
        }
        finally
        {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
        return localResult;
    }
}
