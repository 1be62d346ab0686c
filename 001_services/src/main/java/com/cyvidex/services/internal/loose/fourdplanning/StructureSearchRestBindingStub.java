/*
 * Client side of a three-step 4D structure search over the REST binding: startFourDSearch opens a
 * search from an input info, nextFourDSearch continues it with the cursor from the previous reply,
 * and stopFourDSearch ends it with that cursor. Each public method pushes a request id and builds
 * its wire input, then hands it to send. send invokes the port, locks the model manager and
 * converts the reply with the strong stub's static toLocal. The public method's finally block pops
 * the id and unlocks the model. Null cursors go out through the local toWire as the fixed UID.
 */
package com.cyvidex.services.internal.loose.fourdplanning;

import com.cyvidex.services.internal.loose.fourdplanning._2013_05.StructureSearch;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.common.Monitor;

/**
 * REST client for the 2013-05 StructureSearch operations. The loose structures are the strong
 * ones, so the conversions are the public static converters of the strong stub.
 */
public class StructureSearchRestBindingStub extends StructureSearchService
{

	/**
	 * Taken from the connection once in the constructor and shared by all three operations, which
	 * push and pop a request id on it around each call.
	 */
	private Sender restSender;
	/**
	 * The connection's model manager cast to PopulateModel; send locks it before converting a
	 * reply, and each operation's finally block unlocks it.
	 */
	private PopulateModel modelManager;
	/**
	 * Read in send for the OPT_CACHE_MODEL_OBJECTS option and for the client data model that may
	 * be cleared.
	 */
	private Connection localConnection;

	/**
	 * The cast to PopulateModel throws ClassCastException here if the connection's model manager
	 * is of another type, so construction fails before any call is made.
	 */
	public StructureSearchRestBindingStub( Connection connection)
	{
		localConnection = connection;
		restSender = connection.getSender();
		modelManager = (PopulateModel)localConnection.getModelManager();
	}

	/**
	 * Shared by every instance; toWire uses it to build the wire ModelObject for a cursor.
	 */
	static com.teamcenter.schemas.soa._2006_03.base.ObjectFactory baseFactory = new com.teamcenter.schemas.soa._2006_03.base.ObjectFactory();

	/**
	 * Builds the three per-operation wire inputs.
	 */
	static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.ObjectFactory structureSearch201305Factory = new com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.ObjectFactory();
	/**
	 * Passed to invoke2 for every operation of this stub; the operation name string picks the call
	 * within the port.
	 */
	static final String STRUCTURESEARCH_201305_PORT_NAME = "Internal-FourDPlanning-2013-05-StructureSearch";
	/**
	 * Colon-separated package list handed to invoke2 twice, once for the request and once for the
	 * reply, covering the StructureSearch schema package and the base package that holds
	 * ModelObject.
	 */
	static final String STRUCTURESEARCH_201305_CONTEXT_PATH = "com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch:com.teamcenter.schemas.soa._2006_03.base";

	/**
	 * A null cursor is sent with the fixed UID string, like every other null reference.
	 */
	public static com.teamcenter.schemas.soa._2006_03.base.ModelObject toWire( final ModelObject cursor)
	{
		com.teamcenter.schemas.soa._2006_03.base.ModelObject wire = baseFactory.createModelObject();
		if ( cursor == null )
		{
			wire.setUid( "AAAAAAAAAAAAAA" );
		}
		else
		{
			// Only the UID is copied, e.g. a cursor with UID cursor-1 goes out as a wire
			// ModelObject with UID cursor-1.
			wire.setUid( cursor.getUid() );
		}
		return wire;
	}

	/**
	 * Sends one wire request and converts the reply, with the model locked. The caller pops the
	 * request id and unlocks the model in its finally block.
	 */
	private StructureSearch.FourDSearchResultResponse send( String operation, Object wireInput)
	{
		com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FourDSearchResultResponse wireOutput = null;
		// The cast runs before the model is locked, so a reply of another type, such as a plain
		// ServiceData, raises ClassCastException here and the caller's finally still pops the
		// request id.
		wireOutput = (com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FourDSearchResultResponse)restSender.invoke2(STRUCTURESEARCH_201305_PORT_NAME, operation, wireInput, STRUCTURESEARCH_201305_CONTEXT_PATH, STRUCTURESEARCH_201305_CONTEXT_PATH);

		// Convert the objects in the wire response to local objects. At the
		// same time, load dependent objects into the client data model.
		modelManager.lockModel();

		StructureSearch.FourDSearchResultResponse localOut = null;

		// The label is built from the operation name, e.g. "startFourDSearch" gives
		// ...StructureSearchRestBindingStub.startFourDSearch.wireToLocal, nested inside the
		// caller's own timing label.
		Monitor.markStart( "com.cyvidex.services.internal.loose.fourdplanning.StructureSearchRestBindingStub." + operation + ".wireToLocal" );
		// The response is built while the model is locked and before the client data model may be
		// cleared below, so the returned response keeps the objects it already converted.
		localOut = com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.toLocal( wireOutput, modelManager);
		// Only the exact, case-sensitive value "true" keeps objects cached.
		if ( !localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
		{
			localConnection.getClientDataModel().removeAllObjects();
		}
		Monitor.markEnd( "com.cyvidex.services.internal.loose.fourdplanning.StructureSearchRestBindingStub." + operation + ".wireToLocal" );
		return localOut;
	}

	/**
	 * Opens a search by sending only the input info, with no cursor; the reply's searchCursor is
	 * what nextFourDSearch and stopFourDSearch then take.
	 */
	@Override
	public StructureSearch.FourDSearchResultResponse startFourDSearch(
			StructureSearch.FourDSearchInputInfo input)
	{
		try
		{
			// Paired with popRequestId in finally, so the id is released even if building the
			// input, sending or converting the reply throws.
			restSender.pushRequestId( );
			Monitor.markStart( "com.cyvidex.services.internal.loose.fourdplanning.StructureSearchRestBindingStub.startFourDSearch" );

			Monitor.markStart( "com.cyvidex.services.internal.loose.fourdplanning.StructureSearchRestBindingStub.startFourDSearch.localToWire" );
			com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.StartFourDSearchInput wireInput = null;
			wireInput = structureSearch201305Factory.createStartFourDSearchInput();
			wireInput.setInput( com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.toWire( input ));
			Monitor.markEnd( "com.cyvidex.services.internal.loose.fourdplanning.StructureSearchRestBindingStub.startFourDSearch.localToWire" );

			StructureSearch.FourDSearchResultResponse localOut = send( "startFourDSearch", wireInput);
			Monitor.markEnd( "com.cyvidex.services.internal.loose.fourdplanning.StructureSearchRestBindingStub.startFourDSearch" );
			return localOut;
		}
		finally
		{
			restSender.popRequestId();
			modelManager.unlockModel();
		}
	}

	/**
	 * Continues a search: the same input info is sent again, together with the flag and the cursor
	 * from the previous reply.
	 */
	@Override
	public StructureSearch.FourDSearchResultResponse nextFourDSearch(
			StructureSearch.FourDSearchInputInfo input, boolean findLinesInProcStructure, ModelObject searchCursor)
	{
		try
		{
			restSender.pushRequestId( );
			Monitor.markStart( "com.cyvidex.services.internal.loose.fourdplanning.StructureSearchRestBindingStub.nextFourDSearch" );

			Monitor.markStart( "com.cyvidex.services.internal.loose.fourdplanning.StructureSearchRestBindingStub.nextFourDSearch.localToWire" );
			com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.NextFourDSearchInput wireInput = null;
			wireInput = structureSearch201305Factory.createNextFourDSearchInput();
			wireInput.setInput( com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.toWire( input ));
			wireInput.setFindLinesInProcStructure( findLinesInProcStructure );
			// Goes through this class's toWire, so a null cursor is sent as the fixed UID instead
			// of failing.
			wireInput.setSearchCursor( toWire( searchCursor ));
			Monitor.markEnd( "com.cyvidex.services.internal.loose.fourdplanning.StructureSearchRestBindingStub.nextFourDSearch.localToWire" );

			StructureSearch.FourDSearchResultResponse localOut = send( "nextFourDSearch", wireInput);
			Monitor.markEnd( "com.cyvidex.services.internal.loose.fourdplanning.StructureSearchRestBindingStub.nextFourDSearch" );
			return localOut;
		}
		finally
		{
			restSender.popRequestId();
			modelManager.unlockModel();
		}
	}

	/**
	 * Ends a search by sending only the cursor; the reply is converted through send like the other
	 * two.
	 */
	@Override
	public StructureSearch.FourDSearchResultResponse stopFourDSearch( ModelObject searchCursor)
	{
		try
		{
			restSender.pushRequestId( );
			Monitor.markStart( "com.cyvidex.services.internal.loose.fourdplanning.StructureSearchRestBindingStub.stopFourDSearch" );

			Monitor.markStart( "com.cyvidex.services.internal.loose.fourdplanning.StructureSearchRestBindingStub.stopFourDSearch.localToWire" );
			com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.StopFourDSearchInput wireInput = null;
			wireInput = structureSearch201305Factory.createStopFourDSearchInput();
			wireInput.setSearchCursor( toWire( searchCursor ));
			Monitor.markEnd( "com.cyvidex.services.internal.loose.fourdplanning.StructureSearchRestBindingStub.stopFourDSearch.localToWire" );

			StructureSearch.FourDSearchResultResponse localOut = send( "stopFourDSearch", wireInput);
			Monitor.markEnd( "com.cyvidex.services.internal.loose.fourdplanning.StructureSearchRestBindingStub.stopFourDSearch" );
			return localOut;
		}
		finally
		{
			restSender.popRequestId();
			modelManager.unlockModel();
		}
	}

}
