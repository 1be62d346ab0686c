package com.cyvidex.services.loose.fourdplanning;

import com.cyvidex.schemas.fourdplanning._2013_05.datamanagement.CreateOrUpdateProcessToTaskRelationInput;
import com.cyvidex.services.loose.fourdplanning._2013_05.DataManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

import java.util.List;

/**
 * REST stub for the loose DataManagement operations. Each call converts local structures to their
 * wire form, sends them through the connection's sender and loads the reply into the client data
 * model.
 */
public class DataManagementRestBindingStub extends DataManagementService
{
    private Sender restSender;
    private PopulateModel modelManager;
    private Connection localConnection;

    static com.cyvidex.schemas.fourdplanning._2013_05.datamanagement.ObjectFactory dataManagement201305Factory = new com.cyvidex.schemas.fourdplanning._2013_05.datamanagement.ObjectFactory();

    static final String DATAMANAGEMENT_201305_PORT_NAME = "FourDPlanning-2013-05-DataManagement";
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
    }

    /**
     * The loose info holds the same fields as the strong one, so it is converted by the strong
     * stub's converter: null entries become the fixed UID and the wire lists keep their order.
     */
    public static com.cyvidex.schemas.fourdplanning._2013_05.datamanagement.CreateOrUpdateProcessToTaskRelationInfo toWire(DataManagement.CreateOrUpdateProcessToTaskRelationInfo in)
    {
        com.cyvidex.services.strong.fourdplanning._2013_05.DataManagement.CreateOrUpdateProcessToTaskRelationInfo strongInfo = new com.cyvidex.services.strong.fourdplanning._2013_05.DataManagement.CreateOrUpdateProcessToTaskRelationInfo();
        strongInfo.targetObject = in.targetObject;
        strongInfo.objectsToAdd = in.objectsToAdd;
        strongInfo.objectsToDelete = in.objectsToDelete;
        return com.cyvidex.services.strong.fourdplanning.DataManagementRestBindingStub.toWire(strongInfo);
    }

    // Creates or updates the relations between schedule tasks and process objects.
    @Override
    public ServiceData createOrUpdateProcessToTaskRelation(DataManagement.CreateOrUpdateProcessToTaskRelationInfo[] inputInfo)
    {
        ServiceData localResult = null;
        try
        {
            restSender.pushRequestId();
            Monitor.markStart("com.cyvidex.services.loose.fourdplanning.DataManagementRestBindingStub.createOrUpdateProcessToTaskRelation");
            Monitor.markStart("com.cyvidex.services.loose.fourdplanning.DataManagementRestBindingStub.createOrUpdateProcessToTaskRelation.localToWire");
            CreateOrUpdateProcessToTaskRelationInput wireInput = dataManagement201305Factory.createCreateOrUpdateProcessToTaskRelationInput();

            List input = wireInput.getInputs();
            // One wire entry per input info, in the same order as the input array.
            for (int indx = 0; indx < inputInfo.length; indx++)
            {
                input.add(toWire(inputInfo[indx]));
            }

            Monitor.markEnd("com.cyvidex.services.loose.fourdplanning.DataManagementRestBindingStub.createOrUpdateProcessToTaskRelation.localToWire");

            // Send the request
            Object result = restSender.invoke2(
                    DATAMANAGEMENT_201305_PORT_NAME,
                    "createOrUpdateProcessToTaskRelation",
                    wireInput,
                    DATAMANAGEMENT_201305_CONTEXT_PATH,
                    DATAMANAGEMENT_201305_CONTEXT_PATH);
            modelManager.lockModel();
            Monitor.markStart("com.cyvidex.services.loose.fourdplanning.DataManagementRestBindingStub.createOrUpdateProcessToTaskRelation.wireToLocal");
            com.teamcenter.schemas.soa._2006_03.base.ServiceData wireResult = (com.teamcenter.schemas.soa._2006_03.base.ServiceData) result;
            localResult = modelManager.loadServiceData(wireResult);
            // Unless the connection option OPT_CACHE_MODEL_OBJECTS is exactly "true", the client
            // data model is emptied once the returned ServiceData is built.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            Monitor.markEnd("com.cyvidex.services.loose.fourdplanning.DataManagementRestBindingStub.createOrUpdateProcessToTaskRelation.wireToLocal");
            Monitor.markEnd("com.cyvidex.services.loose.fourdplanning.DataManagementRestBindingStub.createOrUpdateProcessToTaskRelation");
        }
        finally
        {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
        return localResult;
    }
}
