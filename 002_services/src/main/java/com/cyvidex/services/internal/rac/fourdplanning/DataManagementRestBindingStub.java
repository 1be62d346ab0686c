/*
 * Sends the three DataManagement operations to the server through the REST sender of a Connection.
 * Each method runs the same steps: push a request id, mark the start, pack its input into an
 * Object array, call invoke3 with a port name, an operation name and an interface class, clear the
 * client data model unless caching is on, mark the end, and pop the request id in a finally block.
 * The port constant and the interface class passed together belong to the same release: 2013-05
 * for automaticProcessCreation and 2013-12 for the other two. Both fields are set once in the
 * constructor and shared by every call.
 */
package com.cyvidex.services.internal.rac.fourdplanning;

import com.cyvidex.services.internal.rac.fourdplanning._2013_05.DataManagement;

public class DataManagementRestBindingStub extends DataManagementService
{
    /**
     * These port names go into invoke3 as its first argument; the 2013-05 name is used only by
     * automaticProcessCreation.
     */
    static final String DATAMANAGEMENT_201305_PORT_NAME = "Internal-FourDPlanning-2013-05-DataManagement";
    static final String DATAMANAGEMENT_201312_PORT_NAME = "Internal-FourDPlanning-2013-12-DataManagement";
    private com.teamcenter.soa.internal.client.Sender restSender;
    private com.teamcenter.soa.client.Connection localConnection;
    
    public DataManagementRestBindingStub(com.teamcenter.soa.client.Connection connection)
    {
        // The connection and its sender are captured together, and later calls read options and
        // the client data model from this same connection.
        localConnection = connection;
        restSender = connection.getSender();
    }
    
    public DataManagement.AutomaticProcessCreationResponse automaticProcessCreation(DataManagement.AutomaticProcessCreationInfo input)
    {
        DataManagement.AutomaticProcessCreationResponse result;
        try
        {
            // The finally block pops this id whether invoke3 returns or throws, which keeps pushes
            // and pops paired across calls.
            restSender.pushRequestId();
            com.teamcenter.soa.internal.common.Monitor.markStart(
                    "com.cyvidex.services.internal.rac.fourdplanning.DataManagementRestBindingStub.automaticProcessCreation");
            Object[] args =
            {
                input
            };
            // invoke3 returns Object, so the reply is cast to this operation's response type, and
            // a reply of another type fails here with ClassCastException.
            result = (DataManagement.AutomaticProcessCreationResponse)restSender.invoke3(
                    DATAMANAGEMENT_201305_PORT_NAME, "automaticProcessCreation", args,
                    DataManagement.class);
            // The cache is kept only when the option is exactly the string "true"; any other
            // value, such as "TRUE" or "false", empties the whole client data model after the
            // call.
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            // markEnd sits inside the try after the work, so it is skipped when invoke3 or the
            // cleanup throws, while popRequestId still runs.
            com.teamcenter.soa.internal.common.Monitor.markEnd(
                    "com.cyvidex.services.internal.rac.fourdplanning.DataManagementRestBindingStub.automaticProcessCreation");
        }
        finally
        {
            restSender.popRequestId();
        }
        return result;
    }
    
    
    public com.cyvidex.services.internal.rac.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskResponse compareProcessWithScheduleTask(com.cyvidex.services.internal.rac.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskInfo input)
    {
    	com.cyvidex.services.internal.rac.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskResponse result;
        try
        {
            restSender.pushRequestId();
            com.teamcenter.soa.internal.common.Monitor.markStart(
                    "com.cyvidex.services.internal.rac.fourdplanning.DataManagementRestBindingStub.compareProcessWithScheduleTask");
            Object[] args =
            {
                input
            };
            // Uses the 2013-12 port with the 2013-12 interface class, unlike
            // automaticProcessCreation above.
            result = (com.cyvidex.services.internal.rac.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskResponse)restSender.invoke3(
                    DATAMANAGEMENT_201312_PORT_NAME, "compareProcessWithScheduleTask", args,
                    com.cyvidex.services.internal.rac.fourdplanning._2013_12.DataManagement.class);
            if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                localConnection.getClientDataModel().removeAllObjects();
            }
            com.teamcenter.soa.internal.common.Monitor.markEnd(
                    "com.cyvidex.services.internal.rac.fourdplanning.DataManagementRestBindingStub.compareProcessWithScheduleTask");
        }
        finally
        {
            restSender.popRequestId();
        }
        return result;
    }
    

	public com.teamcenter.rac.kernel.ServiceData propagateScheduleChanges(
			com.cyvidex.services.internal.rac.fourdplanning._2013_12.DataManagement.PropagateScheduleChangesInfo input) {
		com.teamcenter.rac.kernel.ServiceData result;
		try {
			restSender.pushRequestId();
			com.teamcenter.soa.internal.common.Monitor
					.markStart("com.cyvidex.services.internal.rac.fourdplanning.DataManagementRestBindingStub.propagateScheduleChanges");
			Object[] args =
			{ input };
			// The reply is cast straight to ServiceData because this operation's declared return
			// type is ServiceData itself, with no response wrapper.
			result = (com.teamcenter.rac.kernel.ServiceData) restSender.invoke3(DATAMANAGEMENT_201312_PORT_NAME,
					"propagateScheduleChanges", args,
					com.cyvidex.services.internal.rac.fourdplanning._2013_12.DataManagement.class);
			if (!localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true")) {
				localConnection.getClientDataModel().removeAllObjects();
			}
			com.teamcenter.soa.internal.common.Monitor
					.markEnd("com.cyvidex.services.internal.rac.fourdplanning.DataManagementRestBindingStub.propagateScheduleChanges");
		} finally {
			restSender.popRequestId();
		}
		return result;
	}

    
}
