/*
 * Client stub that carries the four-D planning data management calls over a REST binding by
 * converting between local request and response classes and their wire schema objects. Each public
 * call follows the same path. It pushes a request id, converts the input with a toWire overload
 * and sends it through the connection's Sender to a versioned port. It then locks the model
 * manager, turns the reply into local objects with toLocal overloads and may clear the client data
 * model. Finally it pops the id and unlocks. The static factories and constants are shared by
 * every instance, while the sender, model manager and connection come from the constructor's
 * connection.
 */
package com.cyvidex.services.internal.strong.fourdplanning;

import com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.AutomaticProcessCreationInput;
import com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.CompareProcessWithScheduleTaskInput;
import com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.PropagateScheduleChangesInput;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.DataManagement;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

import java.math.BigInteger;
import java.util.List;

/**
 * Implements both the 2013-05 and 2013-12 data management interfaces that DataManagementService
 * declares, and is the object that class's getService returns for a REST connection.
 */
public class DataManagementRestBindingStub extends DataManagementService{
	/**
	 * Sends each wire request, and holds the request id that each public call pushes before
	 * sending and pops in its finally block.
	 */
	private Sender restSender;
	/**
	 * Turns wire model objects and service data into client objects, and is locked while each
	 * reply is converted.
	 */
	private PopulateModel modelManager;
	/**
	 * Kept so each call can read the cache option and reach the client data model after
	 * conversion.
	 */
	private Connection localConnection;

	public DataManagementRestBindingStub(Connection connection) {
		localConnection = connection;
		restSender = localConnection.getSender();
		// The cast requires the connection's model manager to be a PopulateModel; any other type
		// makes construction fail with ClassCastException.
		modelManager = (PopulateModel)localConnection.getModelManager();
		StrongObjectFactory.init();
	}
	/**
	 * Builds the wire ModelObject references that every toWire method in this class fills with
	 * uids.
	 */
	static com.teamcenter.schemas.soa._2006_03.base.ObjectFactory base_Factory = new com.teamcenter.schemas.soa._2006_03.base.ObjectFactory();
	/**
	 * Port of the 2013-05 version; only automaticProcessCreation passes it to invoke2, together
	 * with the operation name.
	 */
	static final String DATAMANAGEMENT_201305_PORT_NAME = "Internal-FourDPlanning-2013-05-DataManagement";
	/**
	 * Colon-separated list of the two four-D planning schema packages and the base schema package,
	 * in JAXB context-path form; the 2013-05 call passes it as both context arguments of invoke2.
	 */
	static final String DATAMANAGEMENT_201305_CONTEXT_PATH = "com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement:com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement:com.teamcenter.schemas.soa._2006_03.base";
	/**
	 * Port of the 2013-12 version, used by compareProcessWithScheduleTask and
	 * propagateScheduleChanges.
	 */
	static final String DATAMANAGEMENT_201312_PORT_NAME = "Internal-FourDPlanning-2013-12-DataManagement";
	/**
	 * Holds the same package list as the 2013-05 path, so calls to both versions work with an
	 * identical context.
	 */
	static final String DATAMANAGEMENT_201312_CONTEXT_PATH = "com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement:com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement:com.teamcenter.schemas.soa._2006_03.base";

	/**
	 * Creates the 2013-05 wire objects: NamingInput, AutomaticProcessCreationInfo and the
	 * AutomaticProcessCreationInput request wrapper.
	 */
	static com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.ObjectFactory DataManagement_201305Factory = 
		new com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.ObjectFactory();

	/*
	 * Class to Rest XSD (Wire) for type NamingInput
	 */
	public static com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.NamingInput toWire(NamingInput in)
	{
		com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.NamingInput out = null;
		out = DataManagement_201305Factory.createNamingInput();
		out.setMatchSourceName( in.matchSourceName );
		// The int passes through its decimal string to reach BigInteger, for example 7 becomes "7"
		// and then BigInteger 7, so every int value converts exactly.
		out.setStartNum( new BigInteger( Integer.toString( in.startNum ) ));
		out.setPrefix( in.prefix );
		out.setSuffix( in.suffix );
		return out;
	}

	/*
	 * REST XSD (Wire) to Class conversion for type NamingInput
	 */
	public static NamingInput toLocal(com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.NamingInput in, PopulateModel mm)
	{
		NamingInput out = new NamingInput();
		out.matchSourceName = in.isMatchSourceName();
		// intValue keeps only the low 32 bits, so a wire number outside int range does not come
		// back unchanged.
		out.startNum = in.getStartNum().intValue();
		out.prefix = in.getPrefix();
		out.suffix = in.getSuffix();
		return out;
	}

	/*
	 * Class to Rest XSD (Wire) for type AutomaticProcessCreationInfo
	 */
	public static com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.AutomaticProcessCreationInfo toWire(AutomaticProcessCreationInfo in)
	{
		com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.AutomaticProcessCreationInfo out = null;
		out = DataManagement_201305Factory.createAutomaticProcessCreationInfo();
		// The loop adds entries to the list that the getter returns, and no setter is called for
		// source tasks.
		List< com.teamcenter.schemas.soa._2006_03.base.ModelObject > outSourceTasks = out.getSourceTasks();

		// An empty task array gives an empty wire list.
		for ( int ii=0; ii < in.sourceTasks.length; ++ii )
		{
			com.teamcenter.schemas.soa._2006_03.base.ModelObject outSourceTasksInst = null;
			outSourceTasksInst = base_Factory.createModelObject();
			// A null task is still sent, using the fixed uid string, so wire positions match the
			// input array; for example, [a, null, b] gives three entries with the null in the
			// middle.
			if ( in.sourceTasks[ii] == null )
				outSourceTasksInst.setUid( "AAAAAAAAAAAAAA" );
			else
				outSourceTasksInst.setUid(in.sourceTasks[ii].getUid());
			outSourceTasks.add( outSourceTasksInst );
		}
		out.setConsiderNewRoot( in.considerNewRoot );
		com.teamcenter.schemas.soa._2006_03.base.ModelObject outTarget = null;
		outTarget = base_Factory.createModelObject();
		// A null target gets the same fixed uid string as a null source task.
		if ( in.target == null )
			outTarget.setUid( "AAAAAAAAAAAAAA" );
		else
			outTarget.setUid(in.target.getUid());
		out.setTarget( outTarget );
		out.setNewObjectType( in.newObjectType );
		// Delegates to the NamingInput overload, which reads the naming input's fields.
		out.setNamingInput( DataManagementRestBindingStub.toWire( in.namingInput ) );
		return out;
	}

	/*
	 * REST XSD (Wire) to Class conversion for type AutomaticProcessCreationInfo
	 */
	public static AutomaticProcessCreationInfo toLocal(com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.AutomaticProcessCreationInfo in, PopulateModel mm)
	{
		AutomaticProcessCreationInfo out = new AutomaticProcessCreationInfo();
		List< com.teamcenter.schemas.soa._2006_03.base.ModelObject > inSourceTasks = in.getSourceTasks();
		// The local array is sized from the wire list, and each entry is resolved through the
		// model manager in the same order.
		out.sourceTasks = new com.teamcenter.soa.client.model.ModelObject[inSourceTasks.size()];
		for ( int ii=0; ii<inSourceTasks.size(); ++ii )
		{
			out.sourceTasks[ii] = mm.loadObjectData( inSourceTasks.get(ii));
		}
		out.considerNewRoot = in.isConsiderNewRoot();
		// The target reference is resolved through the model manager, like the source tasks.
		out.target = mm.loadObjectData( in.getTarget());
		out.newObjectType = in.getNewObjectType();
		out.namingInput = DataManagementRestBindingStub.toLocal(in.getNamingInput(), mm);
		return out;
	}

	/*
	 * REST XSD (Wire) to Class conversion for type AutomaticProcessCreationResponse
	 */
	public static AutomaticProcessCreationResponse toLocal(com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.AutomaticProcessCreationResponse in, PopulateModel mm)
	{
		AutomaticProcessCreationResponse out = new AutomaticProcessCreationResponse();
		// Service data is built by the model manager, not copied field by field.
		out.serviceData = mm.loadServiceData( in.getServiceData());
		out.logFileTicket = in.getLogFileTicket();
		out.logFileName = in.getLogFileName();
		return out;
	}

	/**
	 * Sends the automatic process creation request over the REST binding
	 * and converts the reply into the local response.
	 * @param input the source tasks, target, new object type and naming input.
	 * @return the service data and the log file ticket and name.
	 */
	public AutomaticProcessCreationResponse automaticProcessCreation(AutomaticProcessCreationInfo input)
	{
		try
		{
			// Pushed before any conversion or sending, and popped in the finally block on every
			// exit, including exceptions.
			restSender.pushRequestId();
            Monitor.markStart("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.automaticProcessCreation");
            Monitor.markStart("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.automaticProcessCreation.localToWire");
			// The converted info is wrapped in the request element that invoke2 sends.
			AutomaticProcessCreationInput wireInput = DataManagement_201305Factory.createAutomaticProcessCreationInput();
			wireInput.setInput( this.toWire(input));

			Monitor.markEnd("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.automaticProcessCreation.localToWire");
			// The operation name and port select the server operation, and the reply comes back
			// untyped as Object.
			Object wireOutput = restSender.invoke2( DATAMANAGEMENT_201305_PORT_NAME, "automaticProcessCreation",
							wireInput, DATAMANAGEMENT_201305_CONTEXT_PATH, DATAMANAGEMENT_201305_CONTEXT_PATH);
			// Locked only after the reply arrives and before conversion begins; the finally block
			// unlocks it.
			modelManager.lockModel();
            Monitor.markStart("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.automaticProcessCreation.wireToLocal");
			// The reply must be the 2013-05 response type; any other type makes this cast throw
			// ClassCastException.
			AutomaticProcessCreationResponse out = this.toLocal( (com.cyvidex.schemas.internal.fourdplanning._2013_05.datamanagement.AutomaticProcessCreationResponse)wireOutput, modelManager );

			// Runs only after the response is fully converted, so out is built before any cached
			// objects are removed; any option value other than "true" clears the model.
			if ( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true") )
			{
				localConnection.getClientDataModel().removeAllObjects();
			}
            Monitor.markEnd("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.automaticProcessCreation.wireToLocal");

            Monitor.markEnd("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.automaticProcessCreation");
			return out;
		}
        finally
        {
        	// Pairs with the push and the lock above, so the request id stack and model lock are
        	// released even if sending or conversion throws.
        	restSender.popRequestId();
        	modelManager.unlockModel();
        }

	}

	/**
	 * Creates the 2013-12 wire objects: the compare and propagate infos and their request
	 * wrappers.
	 */
	static com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.ObjectFactory DataManagement_201312Factory =
		new com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.ObjectFactory();

	/*
	 * Class to Rest XSD (Wire) for type CompareProcessWithScheduleTaskInfo
	 */
	public static com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.CompareProcessWithScheduleTaskInfo toWire(com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskInfo in)
	{
		com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.CompareProcessWithScheduleTaskInfo out = null;
		out = DataManagement_201312Factory.createCompareProcessWithScheduleTaskInfo();
		List< com.teamcenter.schemas.soa._2006_03.base.ModelObject > outInputObjects = out.getInputObjects();

		// Null entries get the fixed uid string, keeping wire order aligned with the input array,
		// just as in the 2013-05 conversion.
		for ( int ii=0; ii < in.inputObjects.length; ++ii )
		{
			com.teamcenter.schemas.soa._2006_03.base.ModelObject outInputObjectsInst = null;
			outInputObjectsInst = base_Factory.createModelObject();
			if ( in.inputObjects[ii] == null )
				outInputObjectsInst.setUid( "AAAAAAAAAAAAAA" );
			else
				outInputObjectsInst.setUid(in.inputObjects[ii].getUid());
			outInputObjects.add( outInputObjectsInst );
		}
		// The hierarchy flag is copied as is and sent after the object list.
		out.setConsiderHierarchy( in.considerHierarchy );
		return out;
	}

	/*
	 * REST XSD (Wire) to Class conversion for type CompareProcessWithScheduleTaskInfo
	 */
	public static com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskInfo toLocal(com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.CompareProcessWithScheduleTaskInfo in, PopulateModel mm)
	{
		com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskInfo out = new com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskInfo();
		List< com.teamcenter.schemas.soa._2006_03.base.ModelObject > inInputObjects = in.getInputObjects();
		// Each wire reference is resolved through the model manager into a local object, and order
		// is kept.
		out.inputObjects = new com.teamcenter.soa.client.model.ModelObject[inInputObjects.size()];
		for ( int ii=0; ii<inInputObjects.size(); ++ii )
		{
			out.inputObjects[ii] = mm.loadObjectData( inInputObjects.get(ii));
		}
		out.considerHierarchy = in.isConsiderHierarchy();
		return out;
	}

	/*
	 * REST XSD (Wire) to Class conversion for type CompareProcessWithScheduleTaskResponse
	 */
	public static com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskResponse toLocal(com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.CompareProcessWithScheduleTaskResponse in, PopulateModel mm)
	{
		com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskResponse out = new com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskResponse();
		out.serviceData = mm.loadServiceData( in.getServiceData());
		// Output objects are resolved one by one in wire order, and an empty wire list gives an
		// empty array.
		List< com.teamcenter.schemas.soa._2006_03.base.ModelObject > inOutput = in.getOutput();
		out.output = new com.teamcenter.soa.client.model.ModelObject[inOutput.size()];
		for ( int ii=0; ii<inOutput.size(); ++ii )
		{
			out.output[ii] = mm.loadObjectData( inOutput.get(ii));
		}
		return out;
	}

	/*
	 * Class to Rest XSD (Wire) for type PropagateScheduleChangesInfo
	 */
	public static com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.PropagateScheduleChangesInfo toWire(com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.PropagateScheduleChangesInfo in)
	{
		com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.PropagateScheduleChangesInfo out = null;
		out = DataManagement_201312Factory.createPropagateScheduleChangesInfo();
		List< com.teamcenter.schemas.soa._2006_03.base.ModelObject > outInputObject = out.getInputObject();

		// Follows the same rule as the compare conversion: a null element is sent with the fixed
		// uid string, not skipped.
		for ( int ii=0; ii < in.inputObject.length; ++ii )
		{
			com.teamcenter.schemas.soa._2006_03.base.ModelObject outInputObjectInst = null;
			outInputObjectInst = base_Factory.createModelObject();
			if ( in.inputObject[ii] == null )
				outInputObjectInst.setUid( "AAAAAAAAAAAAAA" );
			else
				outInputObjectInst.setUid(in.inputObject[ii].getUid());
			outInputObject.add( outInputObjectInst );
		}
		out.setConsiderHierarchy( in.considerHierarchy );
		return out;
	}

	/*
	 * REST XSD (Wire) to Class conversion for type PropagateScheduleChangesInfo
	 */
	public static com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.PropagateScheduleChangesInfo toLocal(com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.PropagateScheduleChangesInfo in, PopulateModel mm)
	{
		com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.PropagateScheduleChangesInfo out = new com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.PropagateScheduleChangesInfo();
		List< com.teamcenter.schemas.soa._2006_03.base.ModelObject > inInputObject = in.getInputObject();
		// Builds the local array in wire order through the model manager.
		out.inputObject = new com.teamcenter.soa.client.model.ModelObject[inInputObject.size()];
		for ( int ii=0; ii<inInputObject.size(); ++ii )
		{
			out.inputObject[ii] = mm.loadObjectData( inInputObject.get(ii));
		}
		out.considerHierarchy = in.isConsiderHierarchy();
		return out;
	}

	/**
	 * Sends the process/schedule task comparison request over the REST binding
	 * and converts the reply into the local response.
	 * @param input the objects to compare and the hierarchy option.
	 * @return the service data and the output objects.
	 */
	public com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskResponse compareProcessWithScheduleTask(com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskInfo input)
	{
		try
		{
			restSender.pushRequestId();
            Monitor.markStart("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.compareProcessWithScheduleTask");
            Monitor.markStart("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.compareProcessWithScheduleTask.localToWire");
			CompareProcessWithScheduleTaskInput wireInput = DataManagement_201312Factory.createCompareProcessWithScheduleTaskInput();
			// Resolves to the 2013-12 compare toWire overload by the input's parameter type.
			wireInput.setInput( this.toWire(input));

			Monitor.markEnd("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.compareProcessWithScheduleTask.localToWire");
			Object wireOutput = restSender.invoke2( DATAMANAGEMENT_201312_PORT_NAME, "compareProcessWithScheduleTask",
							wireInput, DATAMANAGEMENT_201312_CONTEXT_PATH, DATAMANAGEMENT_201312_CONTEXT_PATH);
			modelManager.lockModel();
            Monitor.markStart("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.compareProcessWithScheduleTask.wireToLocal");
			// The reply must be the 2013-12 compare response type; any other type makes this cast
			// throw ClassCastException.
			com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.CompareProcessWithScheduleTaskResponse out = this.toLocal( (com.cyvidex.schemas.internal.fourdplanning._2013_12.datamanagement.CompareProcessWithScheduleTaskResponse)wireOutput, modelManager );

			// Clears the client data model only after conversion, unless caching is set to "true".
			if ( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true") )
			{
				localConnection.getClientDataModel().removeAllObjects();
			}
            Monitor.markEnd("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.compareProcessWithScheduleTask.wireToLocal");

            Monitor.markEnd("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.compareProcessWithScheduleTask");
			return out;
		}
        finally
        {
        	restSender.popRequestId();
        	modelManager.unlockModel();
        }

	}

	/**
	 * Sends the schedule change propagation request over the REST binding.
	 * @param input the objects to propagate and the hierarchy option.
	 * @return the service data of the call.
	 */
	public ServiceData propagateScheduleChanges(com.cyvidex.services.internal.strong.fourdplanning._2013_12.DataManagement.PropagateScheduleChangesInfo input)
	{
		try
		{
			restSender.pushRequestId();
            Monitor.markStart("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.propagateScheduleChanges");
            Monitor.markStart("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.propagateScheduleChanges.localToWire");
			PropagateScheduleChangesInput wireInput = DataManagement_201312Factory.createPropagateScheduleChangesInput();
			// Resolves to the propagate toWire overload by the input's parameter type.
			wireInput.setInput( this.toWire(input));

			Monitor.markEnd("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.propagateScheduleChanges.localToWire");
			Object wireOutput = restSender.invoke2( DATAMANAGEMENT_201312_PORT_NAME, "propagateScheduleChanges",
							wireInput, DATAMANAGEMENT_201312_CONTEXT_PATH, DATAMANAGEMENT_201312_CONTEXT_PATH);
			modelManager.lockModel();
            Monitor.markStart("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.propagateScheduleChanges.wireToLocal");
			// This operation's reply is bare service data with no response wrapper, so it goes
			// straight to the model manager.
			ServiceData out = modelManager.loadServiceData((com.teamcenter.schemas.soa._2006_03.base.ServiceData)wireOutput);

			// Follows the same caching rule as the other calls: any value other than "true"
			// empties the client data model after conversion.
			if ( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true") )
			{
				localConnection.getClientDataModel().removeAllObjects();
			}
            Monitor.markEnd("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.propagateScheduleChanges.wireToLocal");

            Monitor.markEnd("com.cyvidex.services.internal.strong.fourdplanning.DataManagementRestBindingStub.propagateScheduleChanges");
			return out;
		}
        finally
        {
        	restSender.popRequestId();
        	modelManager.unlockModel();
        }

	}
}
