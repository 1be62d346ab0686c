/*
 * Implements the data-management operations over the connection's REST sender. Local request
 * structures become schema-generated wire objects, a named port operation is invoked, and the
 * reply is converted back into local objects loaded into the client data model. Every public
 * operation keeps the same order: push a request id, convert the input with a toWire method, call
 * invoke2, lock the model manager, and convert the reply with toLocal or loadServiceData. It then
 * empties the client data model when caching is off, and pops the id and unlocks in a finally
 * block. The 2013_05 operation uses the 2013_05 factory and port constants, while the two 2013_12
 * operations use the 2013_12 ones.
 */
package com.cyvidex.services.internal.loose.fourdplanning;

import com.cyvidex.services.internal.loose.fourdplanning._2013_05.DataManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

import java.math.BigInteger;
import java.util.List;

/**
 * Concrete stub that DataManagementService.getService returns for a REST connection; all three
 * operations share the sender, model manager and connection captured at construction.
 */
public class DataManagementRestBindingStub extends DataManagementService
{

	/**
	 * These three fields are set once in the constructor and read by every operation, so one
	 * instance always talks through the same connection.
	 */
	private Sender restSender;
	private PopulateModel modelManager;
	private Connection localConnection;

	public DataManagementRestBindingStub( Connection connection)
	{
		localConnection = connection;
		restSender = connection.getSender();
		// The cast requires the connection's model manager to be a PopulateModel; otherwise
		// construction fails with a ClassCastException before any call can be made.
		modelManager = (PopulateModel)localConnection.getModelManager();
	}

	/**
	 * The static factories are shared by all instances and only create empty wire objects, which
	 * the toWire methods and operations then fill field by field.
	 */
	static com.teamcenter.schemas.soa._2006_03.base.ObjectFactory baseFactory = new com.teamcenter.schemas.soa._2006_03.base.ObjectFactory();

	static com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.ObjectFactory dataManagement201305Factory = new com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.ObjectFactory();
	/**
	 * Port name passed to invoke2 together with the operation name; in this class only
	 * automaticProcessCreation uses the 2013_05 port.
	 */
	static final String DATAMANAGEMENT_201305_PORT_NAME = "Internal-FourDPlanning-2013-05-DataManagement";
	/**
	 * Both context-path constants hold the same colon-separated list of all three schema packages,
	 * and each is passed twice to invoke2, so the two port versions use one identical package set.
	 */
	static final String DATAMANAGEMENT_201305_CONTEXT_PATH = "com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement:com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement:com.teamcenter.schemas.soa._2006_03.base";

	static com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.ObjectFactory dataManagement201312Factory = new com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.ObjectFactory();
	/**
	 * Used by compareProcessWithScheduleTask and propagateScheduleChanges, which also build their
	 * inputs with the 2013_12 factory.
	 */
	static final String DATAMANAGEMENT_201312_PORT_NAME = "Internal-FourDPlanning-2013-12-DataManagement";
	static final String DATAMANAGEMENT_201312_CONTEXT_PATH = "com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement:com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement:com.teamcenter.schemas.soa._2006_03.base";
	
	
	
	/**
	 * Copies the four naming fields into a new wire object; local must not be null, because its
	 * fields are read directly.
	 */
	public static com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.NamingInput toWire( final DataManagement.NamingInput local)
	{
		com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.NamingInput wire = null;
        wire = dataManagement201305Factory.createNamingInput();

        wire.setMatchSourceName( local.matchSourceName );
        // The int start number goes through its decimal string into a BigInteger, e.g. startNum 7
        // becomes "7" and then BigInteger 7, and a negative value keeps its sign.
        wire.setStartNum( new BigInteger( Integer.toString( local.startNum ) ) );
        wire.setPrefix( local.prefix );
        wire.setSuffix( local.suffix );

        return wire;
	}
    
    /**
     * Reverses the NamingInput toWire; the wire start number must be present, because
     * getStartNum() is dereferenced without a check.
     */
    public static DataManagement.NamingInput toLocal( final com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.NamingInput wire, PopulateModel modelMgr)
    {
    	DataManagement.NamingInput local = new DataManagement.NamingInput();

    	local.matchSourceName = wire.isMatchSourceName();
    	// BigInteger.intValue keeps only the low 32 bits, so a wire value of 2147483648 would
    	// arrive as -2147483648; values within int range round-trip unchanged.
    	local.startNum = wire.getStartNum().intValue();
    	local.prefix = wire.getPrefix();
    	local.suffix = wire.getSuffix();

    	return local;
    }
    
	/**
	 * Builds the wire form of a process-creation request: each source task and the target are sent
	 * by UID only, and the nested naming input goes through the NamingInput toWire above.
	 */
	public static com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.AutomaticProcessCreationInfo toWire( final DataManagement.AutomaticProcessCreationInfo local)
	{
		com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.AutomaticProcessCreationInfo wire = null;
        wire = dataManagement201305Factory.createAutomaticProcessCreationInfo();

		// Entries are added to the list the getter returns and no setter follows, so this relies
		// on the getter handing back the wire object's own list.
		List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> sourceTasks = wire.getSourceTasks();

		// sourceTasks must be non-null; an empty array yields an empty wire list rather than an
		// error.
		for (int ii = 0; ii < local.sourceTasks.length; ++ii)
		{
		
			com.teamcenter.schemas.soa._2006_03.base.ModelObject wireObject = null;
			wireObject = baseFactory.createModelObject();

			// A null slot is still sent, carrying the fixed UID string below, so the wire list
			// keeps one entry per array slot and positions stay aligned with the local array.
			if ( local.sourceTasks[ii] == null )
			{
					wireObject.setUid( "AAAAAAAAAAAAAA" );
			}
			else
			{
				wireObject.setUid( local.sourceTasks[ii].getUid() );
			}
			sourceTasks.add(wireObject);
		}
                        wire.setConsiderNewRoot( local.considerNewRoot);
		com.teamcenter.schemas.soa._2006_03.base.ModelObject targetModelObject = null;
		targetModelObject = baseFactory.createModelObject();

		// A null target gets the same fixed UID as a null source task instead of being left off
		// the request.
		if ( local.target == null )
		{
			targetModelObject.setUid( "AAAAAAAAAAAAAA" );
		}
		else
		{
			targetModelObject.setUid( local.target.getUid() );
		}
		wire.setTarget( targetModelObject);
		        wire.setNewObjectType( local.newObjectType);
		        // namingInput must be non-null, because the nested toWire reads its fields
		        // directly.
		        wire.setNamingInput( toWire(local.namingInput) );

        return wire;
	}
    
    /**
     * Rebuilds the local info from its wire form; each reference is resolved through
     * modelMgr.loadObjectData, so the arrays hold the ModelObject instances that call returns.
     */
    public static DataManagement.AutomaticProcessCreationInfo toLocal( final com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.AutomaticProcessCreationInfo wire, PopulateModel modelMgr)
    {
    	DataManagement.AutomaticProcessCreationInfo local = new DataManagement.AutomaticProcessCreationInfo();

		List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> sourceTasks = wire.getSourceTasks();
		// The local array is sized from the wire list, so an empty wire list gives a zero-length
		// array, not null.
		local.sourceTasks = new com.teamcenter.soa.client.model.ModelObject[sourceTasks.size()];
		for(int ii = 0; ii < sourceTasks.size(); ++ii)
		{
			local.sourceTasks[ii] = modelMgr.loadObjectData(sourceTasks.get(ii));
		}
    	local.considerNewRoot = wire.isConsiderNewRoot();
		local.target = modelMgr.loadObjectData( wire.getTarget());
    	local.newObjectType = wire.getNewObjectType();
        local.namingInput = toLocal(wire.getNamingInput(), modelMgr);

    	return local;
    }
    
    /**
     * Converts the reply: serviceData is loaded through the model manager, while the log file
     * ticket and name are copied as plain strings.
     */
    public static DataManagement.AutomaticProcessCreationResponse toLocal( final com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.AutomaticProcessCreationResponse wire, PopulateModel modelMgr)
    {
    	DataManagement.AutomaticProcessCreationResponse local = new DataManagement.AutomaticProcessCreationResponse();

    	local.serviceData = modelMgr.loadServiceData( wire.getServiceData());
    	local.logFileTicket = wire.getLogFileTicket();
    	local.logFileName = wire.getLogFileName();

    	return local;
    }
    
	/**
	 * Sends one automaticProcessCreation request to the 2013_05 port and returns the converted
	 * reply.
	 */
	@Override
	public DataManagement.AutomaticProcessCreationResponse automaticProcessCreation(
			DataManagement.AutomaticProcessCreationInfo autoProcessCreateInput) 
	{
		try
		{
            
            // Each push is balanced by popRequestId in the finally block, even when conversion or
            // the remote call throws.
            restSender.pushRequestId( );
             
            // Monitor markers nest an outer span for the whole call around inner localToWire and
            // wireToLocal spans; an exception skips the markEnd calls still pending.
            Monitor.markStart( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.automaticProcessCreation" );
             
            Monitor.markStart( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.automaticProcessCreation.localToWire" );
            com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.AutomaticProcessCreationInput wireInput = null;

		            wireInput = dataManagement201305Factory.createAutomaticProcessCreationInput();
			// The converted info is wrapped in the operation's input element, which is the object
			// actually handed to invoke2.
			wireInput.setInput(toWire( autoProcessCreateInput ));
        	 
            Monitor.markEnd( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.automaticProcessCreation.localToWire" );
             
            com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.AutomaticProcessCreationResponse wireOutput = null;
        	 // The reply is cast to the 2013_05 response type; any other object coming back from
        	 // invoke2 raises a ClassCastException here.
        	 wireOutput = (com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.AutomaticProcessCreationResponse)restSender.invoke2(DATAMANAGEMENT_201305_PORT_NAME, "automaticProcessCreation", wireInput, DATAMANAGEMENT_201305_CONTEXT_PATH, DATAMANAGEMENT_201305_CONTEXT_PATH);
             
            // Convert the objects in the wire response to local objects. At the
            // same time, load dependent objects into the client data model.
            modelManager.lockModel();
             
            DataManagement.AutomaticProcessCreationResponse localOut = null;

            Monitor.markStart( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.automaticProcessCreation.wireToLocal" );
        	// Conversion must run before the cache may be cleared below, so dependent objects are
        	// resolved while they are still loaded; localOut keeps its own references afterwards.
        	localOut = toLocal( wireOutput, modelManager);
            // Only the exact lowercase string "true" keeps cached objects, because equals is
            // case-sensitive; any other option value, including "TRUE", empties the client data
            // model after each call.
            if ( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
            	localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.automaticProcessCreation.wireToLocal" );
        	Monitor.markEnd( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.automaticProcessCreation" );
            return localOut;
        }
        finally
        {
            // Pop and unlock run on every exit path, so a failed call does not leave the request
            // id pushed or the model locked for later calls.
            restSender.popRequestId();
            modelManager.unlockModel();
        }
	}

    /**
     * Builds the 2013_12 comparison request: input objects are sent by UID only, null entries keep
     * their slot with the fixed UID, and the considerHierarchy flag is copied.
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.CompareProcessWithScheduleTaskInfo toWire( final com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskInfo local)
	{
		com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.CompareProcessWithScheduleTaskInfo wire = null;
        wire = dataManagement201312Factory.createCompareProcessWithScheduleTaskInfo();

		List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> inputObjects = wire.getInputObjects();

		// inputObjects must be non-null; as in the other toWire methods, the getter's list is
		// filled in place.
		for (int ii = 0; ii < local.inputObjects.length; ++ii)
		{
		
			com.teamcenter.schemas.soa._2006_03.base.ModelObject wireObject = null;
			wireObject = baseFactory.createModelObject();

			if ( local.inputObjects[ii] == null )
			{
					wireObject.setUid( "AAAAAAAAAAAAAA" );
			}
			else
			{
				wireObject.setUid( local.inputObjects[ii].getUid() );
			}
			inputObjects.add(wireObject);
		}
                        wire.setConsiderHierarchy( local.considerHierarchy);

        return wire;
	}
    
    /**
     * Reverse conversion, resolving each wire reference through loadObjectData into an array of
     * the same length as the wire list.
     */
    public static com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskInfo toLocal( final com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.CompareProcessWithScheduleTaskInfo wire, PopulateModel modelMgr)
    {
    	com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskInfo local = new com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskInfo();

		List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> inputObjects = wire.getInputObjects();
		local.inputObjects = new com.teamcenter.soa.client.model.ModelObject[inputObjects.size()];
		for(int ii = 0; ii < inputObjects.size(); ++ii)
		{
			local.inputObjects[ii] = modelMgr.loadObjectData(inputObjects.get(ii));
		}
    	local.considerHierarchy = wire.isConsiderHierarchy();

    	return local;
    }
    
    /**
     * Loads serviceData first, then resolves every output reference, so the output array matches
     * the wire list in length and order, zero-length when the list is empty.
     */
    public static com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskResponse toLocal( final com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.CompareProcessWithScheduleTaskResponse wire, PopulateModel modelMgr)
    {
    	com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskResponse local = new com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskResponse();

    	local.serviceData = modelMgr.loadServiceData( wire.getServiceData());
		List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> output = wire.getOutput();
		local.output = new com.teamcenter.soa.client.model.ModelObject[output.size()];
		for(int ii = 0; ii < output.size(); ++ii)
		{
			local.output[ii] = modelMgr.loadObjectData(output.get(ii));
		}

    	return local;
    }
    
    /**
     * Same UID-only conversion as the comparison info, but over the field named inputObject; null
     * entries again keep their position.
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.PropagateScheduleChangesInfo toWire( final com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.PropagateScheduleChangesInfo local)
	{
		com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.PropagateScheduleChangesInfo wire = null;
        wire = dataManagement201312Factory.createPropagateScheduleChangesInfo();

		List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> inputObject = wire.getInputObject();

		for (int ii = 0; ii < local.inputObject.length; ++ii)
		{
		
			com.teamcenter.schemas.soa._2006_03.base.ModelObject wireObject = null;
			wireObject = baseFactory.createModelObject();

			if ( local.inputObject[ii] == null )
			{
					wireObject.setUid( "AAAAAAAAAAAAAA" );
			}
			else
			{
				wireObject.setUid( local.inputObject[ii].getUid() );
			}
			inputObject.add(wireObject);
		}
                        wire.setConsiderHierarchy( local.considerHierarchy);

        return wire;
	}
    
    /**
     * Mirrors the comparison toLocal: each reference is loaded through modelMgr into a same-sized
     * array and the flag is copied back.
     */
    public static com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.PropagateScheduleChangesInfo toLocal( final com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.PropagateScheduleChangesInfo wire, PopulateModel modelMgr)
    {
    	com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.PropagateScheduleChangesInfo local = new com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.PropagateScheduleChangesInfo();

		List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> inputObject = wire.getInputObject();
		local.inputObject = new com.teamcenter.soa.client.model.ModelObject[inputObject.size()];
		for(int ii = 0; ii < inputObject.size(); ++ii)
		{
			local.inputObject[ii] = modelMgr.loadObjectData(inputObject.get(ii));
		}
    	local.considerHierarchy = wire.isConsiderHierarchy();

    	return local;
    }
    
	/**
	 * Follows the same push, convert, invoke, lock, convert, optional clear, pop and unlock order
	 * as automaticProcessCreation, but against the 2013_12 port and factory.
	 */
	@Override
	public com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskResponse compareProcessWithScheduleTask(
			com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskInfo compareProcessWithScheTaskInput) 
	{
		try
		{
            
            restSender.pushRequestId( );
             
            Monitor.markStart( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.compareProcessWithScheduleTask" );
             
            Monitor.markStart( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.compareProcessWithScheduleTask.localToWire" );
            com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.CompareProcessWithScheduleTaskInput wireInput = null;

        	wireInput = dataManagement201312Factory.createCompareProcessWithScheduleTaskInput();

			wireInput.setInput(toWire( compareProcessWithScheTaskInput ));
        	 
            Monitor.markEnd( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.compareProcessWithScheduleTask.localToWire" );
             
            com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.CompareProcessWithScheduleTaskResponse wireOutput = null;
        	 // The reply is cast to the 2013_12 comparison response; a different type from invoke2
        	 // fails here before the model is locked.
        	 wireOutput = (com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.CompareProcessWithScheduleTaskResponse)restSender.invoke2(DATAMANAGEMENT_201312_PORT_NAME, "compareProcessWithScheduleTask", wireInput, DATAMANAGEMENT_201312_CONTEXT_PATH, DATAMANAGEMENT_201312_CONTEXT_PATH);
             
            // Convert the objects in the wire response to local objects. At the
            // same time, load dependent objects into the client data model.
            modelManager.lockModel();
             
            com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskResponse localOut = null;

            Monitor.markStart( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.compareProcessWithScheduleTask.wireToLocal" );
        	localOut = toLocal( wireOutput, modelManager);
            // Same case-sensitive cache check as in automaticProcessCreation: anything but "true"
            // clears the client data model after conversion.
            if ( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
            	localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.compareProcessWithScheduleTask.wireToLocal" );
        	Monitor.markEnd( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.compareProcessWithScheduleTask" );
            return localOut;
        }
        finally
        {
            restSender.popRequestId();
            modelManager.unlockModel();
        }
	}

	/**
	 * This operation returns only ServiceData, so the reply is loaded directly with
	 * loadServiceData instead of through a toLocal overload.
	 */
	@Override
	public ServiceData propagateScheduleChanges(
			com.cyvidex.services.internal.loose.fourdplanning._2013_12.DataManagement.PropagateScheduleChangesInfo propScheduleChangesInput) 
	{
		try
		{
            
            restSender.pushRequestId( );
             
            Monitor.markStart( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.propagateScheduleChanges" );
             
            Monitor.markStart( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.propagateScheduleChanges.localToWire" );
            com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.PropagateScheduleChangesInput wireInput = null;

		            wireInput = dataManagement201312Factory.createPropagateScheduleChangesInput();
			wireInput.setInput(toWire( propScheduleChangesInput ));
        	 
            Monitor.markEnd( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.propagateScheduleChanges.localToWire" );
             
            com.teamcenter.schemas.soa._2006_03.base.ServiceData wireOutput = null;
        	 // invoke2 must return the base ServiceData wire type for this operation, or the cast
        	 // throws a ClassCastException.
        	 wireOutput = (com.teamcenter.schemas.soa._2006_03.base.ServiceData)restSender.invoke2(DATAMANAGEMENT_201312_PORT_NAME, "propagateScheduleChanges", wireInput, DATAMANAGEMENT_201312_CONTEXT_PATH, DATAMANAGEMENT_201312_CONTEXT_PATH);
             
            // Convert the objects in the wire response to local objects. At the
            // same time, load dependent objects into the client data model.
            modelManager.lockModel();
             
            ServiceData localOut = null;

            Monitor.markStart( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.propagateScheduleChanges.wireToLocal" );
        	localOut = modelManager.loadServiceData( wireOutput);
            // Clearing comes after loadServiceData has finished building localOut, keeping the
            // same conversion-before-clear order as the other two operations.
            if ( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
            	localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.propagateScheduleChanges.wireToLocal" );
        	Monitor.markEnd( "com.cyvidex.services.internal.loose.fourdplanning.DataManagementRestBindingStub.propagateScheduleChanges" );
            return localOut;
        }
        finally
        {
            // Runs on every exit path, pairing with pushRequestId at the start of this call.
            restSender.popRequestId();
            modelManager.unlockModel();
        }
	}

}
