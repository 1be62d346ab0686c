/*
 * Client stub that turns four-dimensional structure search requests from the StructureSearch local
 * classes into schema wire objects, sends them through the connection's Sender, and turns each
 * reply back into local objects bound to the client data model. Every local type has a static
 * toWire and a static toLocal, and the converters for a composite type call those of its parts, so
 * one search input is converted depth-first down to boxes, planes, dates and values. The three
 * operations all follow one sequence: push a request id, build the input, invoke the port, lock
 * the model, convert the reply, maybe clear the data model, then pop and unlock in finally.
 * Outgoing references travel only as UIDs; incoming ones are resolved through PopulateModel.
 */
package com.cyvidex.services.internal.strong.fourdplanning;

import com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.ResultMap;
import com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SearchCriteriaMap;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.AttributeExpression;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.AttributeValues;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.BoxZoneExpression;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.DateCriteria;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.FormAttributeExpression;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.FourDExpressionSet;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.FourDSearchInputInfo;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.FourDSearchResultResponse;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.InClassExpression;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.ObjectOccChainPair;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.OccurrenceNoteExpression;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.PlaneZone;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.PlaneZoneExpression;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.ProximityExpression;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.SavedQueryExpression;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.SearchBox;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.SearchBySizeExpression;
import com.cyvidex.services.internal.strong.fourdplanning._2013_05.StructureSearch.SearchExpressionSet;
import com.teamcenter.schemas.soa._2006_03.base.ModelObject;
import com.teamcenter.schemas.soa._2006_03.base.ObjectFactory;
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.StrongObjectFactory;
import com.teamcenter.soa.client.model.strong.BOMLine;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.client.model.TcServerDate;
import com.teamcenter.soa.internal.common.Monitor;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Raw List and Map types are used throughout the converters, which is what the unchecked
 * suppression covers; the class extends StructureSearchService and supplies its three search
 * operations.
 */
@SuppressWarnings( { "unused", "unchecked" } )
public class StructureSearchRestBindingStub extends StructureSearchService
{
    // Taken from the connection once, at construction; every operation pushes a request id on it
    // before its invoke2 call and pops it in a finally block.
    private Sender restSender;
    // The connection's model manager cast to PopulateModel, so construction throws
    // ClassCastException if the manager is of another type. Each operation locks it before
    // converting a reply and passes it to the toLocal converters, which use it to resolve wire
    // UIDs into client objects.
    private PopulateModel modelManager;
    // Kept so each operation can read the OPT_CACHE_MODEL_OBJECTS option and reach the client data
    // model after a reply is converted.
    private Connection localConnection;

    // Static and shared by every instance; it creates the base ModelObject wire elements that
    // carry a single UID for each outgoing reference, including the search cursor.
    static ObjectFactory baseFactory = new ObjectFactory();
    // Static and shared by every instance; it creates each structure-search wire element, both the
    // nested types and the three operation inputs.
    static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.ObjectFactory structureSearchFactory =
        new com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.ObjectFactory();

    // Passed as the first argument to invoke2 by all three operations, together with the operation
    // name, so all requests go to this one port.
    static final String STRUCTURESEARCH_201305_PORT_NAME = "Internal-FourDPlanning-2013-05-StructureSearch";
    // Two package names joined by a colon: the structure-search schema package and the base
    // package that declares ModelObject. Both are listed because requests and replies mix
    // structure-search elements with base ModelObject elements.
    static final String STRUCTURESEARCH_201305_CONTEXT_PATH = "com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch:com.teamcenter.schemas.soa._2006_03.base";

    /**
     * Creates a RestBindingStub.
     *
     * @param conn The Connection to server
     */
    public StructureSearchRestBindingStub( Connection conn )
    {
        // Stored before the next two lines because the model manager is read back through this
        // field.
        localConnection = conn;

        restSender = conn.getSender();
        modelManager = (PopulateModel) localConnection.getModelManager();

        // Called on every construction, after the sender and model manager are captured and before
        // any operation can run.
        StrongObjectFactory.init();
    }

    /*
     * This method converts local classes to the wire classes
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.AttributeValues toWire(AttributeValues localAttributeValues)
    {
        // There is no null check: a null argument, or a null array among boolValues, intValues,
        // doubleValues, stringValues and tagValues, throws NullPointerException when its loop
        // reads the length. An empty array just leaves the matching wire list empty.
        AttributeValues temp = localAttributeValues;

        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.AttributeValues retObj = structureSearchFactory.createAttributeValues();

        //boolValues
        List boolValuesArray = retObj.getBoolValues();
        // Elements go into the list the getter returned and no setter is called afterwards, so
        // they reach retObj only because that list is retObj's own; every list-valued field in the
        // converters below is filled the same way.
        for( int ii = 0; ii < temp.boolValues.length; ii++ )
        {
            // Each primitive is boxed in array order, so wire index ii always matches local index
            // ii.
            boolValuesArray.add( new Boolean( temp.boolValues[ii] ) );
        }
        //intValues
        List intValuesArray = retObj.getIntValues();
        for( int ii = 0; ii < temp.intValues.length; ii++ )
        {
            // Ints pass through their decimal text to become BigInteger, for example -7 becomes
            // "-7" and then BigInteger -7; every int fits, so this direction cannot fail.
            intValuesArray.add( new BigInteger( Integer.toString( temp.intValues[ii] ) ) );
        }
        //doubleValues
        List doubleValuesArray = retObj.getDoubleValues();
        for( int ii = 0; ii < temp.doubleValues.length; ii++ )
        {
            doubleValuesArray.add( new Double( temp.doubleValues[ii] ) );
        }
        //stringValues
        List stringValuesArray = retObj.getStringValues();
        for( int ii = 0; ii < temp.stringValues.length; ii++ )
        {
            // The String constructor copies the text, and a null element throws
            // NullPointerException here instead of being sent as an empty entry.
            stringValuesArray.add( new String ( temp.stringValues[ii] ) );
        }
        //dateValues
        
            retObj.setDateValues(TcServerDate.toWire(temp.dateValues));

        //tagValues
        List tagValuesArray = retObj.getTagValues();
        // Each reference becomes a fresh base ModelObject carrying only its UID. A null slot gets
        // the fixed UID constant instead, so the wire list always has one entry per local slot and
        // indices stay aligned with the local array.
        for( int ii = 0; ii < temp.tagValues.length; ii++ )
        {
            ModelObject modelObjMo1 = baseFactory.createModelObject();
            
            if (temp.tagValues[ii] == null)
            {
                modelObjMo1.setUid("AAAAAAAAAAAAAA");
            }
            else
            {
                modelObjMo1.setUid(temp.tagValues[ii].getUid());
            }
            tagValuesArray.add( modelObjMo1 );
        }

        return retObj;
    }

    // Inverse of the toWire above: each wire list sizes a fresh array that is filled in order, and
    // tag UIDs are resolved through populateModel. A null wire argument throws
    // NullPointerException at the first getter.
    public static AttributeValues toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.AttributeValues wireAttributeValues, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.AttributeValues temp = wireAttributeValues;

        AttributeValues retObj = new StructureSearch.AttributeValues();

        //boolValues
        List boolValuesArray = temp.getBoolValues();
        // The array length comes from the wire list, so an empty list yields a zero-length array,
        // never null; the same holds for every array built by the toLocal converters.
        retObj.boolValues = new boolean[boolValuesArray.size()];
        for( int ii = 0; ii < boolValuesArray.size(); ii++ )
        {
            // The element goes through toString and the Boolean String constructor, which gives
            // true only for the text "true" in any letter case; a wire TRUE becomes "true" and
            // then true, and is unboxed into the primitive slot.
            retObj.boolValues[ii] = new Boolean ( boolValuesArray.get(ii).toString() );
        }
        //intValues
        List intValuesArray = temp.getIntValues();
        retObj.intValues = new int[intValuesArray.size()];
        for( int ii = 0; ii < intValuesArray.size(); ii++ )
        {
            // The BigInteger's decimal text is parsed as an Integer, so 42 comes back as "42" and
            // then 42, while a value outside the int range such as 3000000000 throws
            // NumberFormatException.
            retObj.intValues[ii] = new Integer ( intValuesArray.get(ii).toString() );
        }
        //doubleValues
        List doubleValuesArray = temp.getDoubleValues();
        retObj.doubleValues = new double[doubleValuesArray.size()];
        for( int ii = 0; ii < doubleValuesArray.size(); ii++ )
        {
            // Double text parses back to the same double value, so a value sent by toWire comes
            // back unchanged after a round trip through this path.
            retObj.doubleValues[ii] = new Double ( doubleValuesArray.get(ii).toString() );
        }
        //stringValues
        List stringValuesArray = temp.getStringValues();
        retObj.stringValues = new String[stringValuesArray.size()];
        for( int ii = 0; ii < stringValuesArray.size(); ii++ )
        {
            // toString on a String returns the string itself, and the constructor copies it; a
            // null element throws NullPointerException at toString.
            retObj.stringValues[ii] = new String ( stringValuesArray.get(ii).toString() );
        }
        //dateValues
        
            retObj.dateValues = TcServerDate.toLocal( temp.getDateValues() );

        //tagValues
        List tagValuesArray = temp.getTagValues();
        // The array is typed as the client ModelObject, not the base wire type, because its slots
        // receive objects supplied by the model.
        retObj.tagValues = new com.teamcenter.soa.client.model.ModelObject[tagValuesArray.size()];
        for( int ii = 0; ii < tagValuesArray.size(); ii++ )
        {
            // Each wire element is cast to the base ModelObject and passed to loadObjectData, and
            // the client object that call returns fills the slot; an element of another type
            // throws ClassCastException.
            retObj.tagValues[ii] = populateModel.loadObjectData( (ModelObject) tagValuesArray.get(ii) );
        }

        return retObj;
    }

    /*
     * This method converts local classes to the wire classes
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.AttributeExpression toWire(AttributeExpression localAttributeExpression)
    {
        // The four scalar fields are copied as they are. values must be non-null, because the
        // nested AttributeValues toWire reads its arrays directly.
        AttributeExpression temp = localAttributeExpression;

        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.AttributeExpression retObj = structureSearchFactory.createAttributeExpression();

        //className;
        retObj.setClassName( temp.className );
        //attributeName;
        retObj.setAttributeName( temp.attributeName );
        //attributeType;
        retObj.setAttributeType( temp.attributeType );
        //queryOperator;
        retObj.setQueryOperator( temp.queryOperator );
        //values;
        
            retObj.setValues(toWire(temp.values));

        return retObj;
    }

    // Mirror of the toWire above; values is converted with the same populateModel, so tag
    // references inside it resolve against the same client model as the rest of the reply.
    public static AttributeExpression toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.AttributeExpression wireAttributeExpression, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.AttributeExpression temp = wireAttributeExpression;

        AttributeExpression retObj = new StructureSearch.AttributeExpression();

        //className;
        retObj.className = temp.getClassName();
        //attributeName;
        retObj.attributeName = temp.getAttributeName();
        //attributeType;
        retObj.attributeType = temp.getAttributeType();
        //queryOperator;
        retObj.queryOperator = temp.getQueryOperator();
        //values;
        
            retObj.values = toLocal( temp.getValues(), populateModel );

        return retObj;
    }

    /*
     * This method converts local classes to the wire classes
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.BoxZoneExpression toWire(BoxZoneExpression localBoxZoneExpression)
    {
        // Each SearchBox is converted by its own toWire in array order, and a single boxOperator
        // is sent beside the box list. A null searchBoxes array throws NullPointerException at the
        // length read.
        BoxZoneExpression temp = localBoxZoneExpression;

        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.BoxZoneExpression retObj = structureSearchFactory.createBoxZoneExpression();

        //searchBoxes
        List searchBoxesArray = retObj.getSearchBoxes();
        for( int ii = 0; ii < temp.searchBoxes.length; ii++ )
        {
            searchBoxesArray.add( toWire( temp.searchBoxes[ii] ) );
        }
        //boxOperator;
        retObj.setBoxOperator( temp.boxOperator );

        return retObj;
    }

    // Rebuilds the box array at the wire list's size and copies boxOperator unchanged.
    public static BoxZoneExpression toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.BoxZoneExpression wireBoxZoneExpression, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.BoxZoneExpression temp = wireBoxZoneExpression;

        BoxZoneExpression retObj = new StructureSearch.BoxZoneExpression();

        //searchBoxes
        List searchBoxesArray = temp.getSearchBoxes();
        retObj.searchBoxes = new StructureSearch.SearchBox[searchBoxesArray.size()];
        for( int ii = 0; ii < searchBoxesArray.size(); ii++ )
        {
            // The cast assumes the wire list holds only structure-search SearchBox objects; any
            // other element type throws ClassCastException.
            retObj.searchBoxes[ii] = toLocal( (com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SearchBox) searchBoxesArray.get(ii), populateModel );
        }
        //boxOperator;
        retObj.boxOperator = temp.getBoxOperator();

        return retObj;
    }

    /*
     * This method converts local classes to the wire classes
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.DateCriteria toWire(DateCriteria localDateCriteria)
    {
        // The date is handed to TcServerDate as a whole, then the reference and the type are set.
        DateCriteria temp = localDateCriteria;

        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.DateCriteria retObj = structureSearchFactory.createDateCriteria();

        //date;
            retObj.setDate(TcServerDate.toWire(temp.date));
            //objectTag;
        ModelObject modelObjMo = baseFactory.createModelObject();
        
        // A null objectTag is sent as a ModelObject with the fixed UID constant, so the wire
        // criterion always has an objectTag element; this is the null rule used for every outgoing
        // reference in the class.
        if (temp.objectTag == null)
        {
            modelObjMo.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            modelObjMo.setUid(temp.objectTag.getUid());
        }
        retObj.setObjectTag( modelObjMo );
        //type;
        retObj.setType( temp.type );

        return retObj;
    }

    // Rebuilds one date criterion: the date is converted back by TcServerDate, the object is
    // loaded through the model and the type value is copied as it is.
    public static DateCriteria toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.DateCriteria wireDateCriteria, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.DateCriteria temp = wireDateCriteria;

        DateCriteria retObj = new StructureSearch.DateCriteria();

        //date;
            retObj.date = TcServerDate.toLocal(temp.getDate());
            //objectTag;
        // The wire object is loaded through populateModel, so the field refers to the client
        // model's object rather than to the wire element.
        retObj.objectTag = populateModel.loadObjectData( temp.getObjectTag() );
        //type;
        retObj.type = temp.getType();

        return retObj;
    }

    /*
     * This method converts local classes to the wire classes
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FormAttributeExpression toWire(FormAttributeExpression localFormAttributeExpression)
    {
        // The two references, relationType and formType, each follow the null-to-constant-UID rule
        // on their own, so either one may be absent while the other carries a real UID.
        FormAttributeExpression temp = localFormAttributeExpression;

        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FormAttributeExpression retObj = structureSearchFactory.createFormAttributeExpression();

        //isItemForm;
        retObj.setIsItemForm( temp.isItemForm );
        //relationType;
        ModelObject modelObjMo1 = baseFactory.createModelObject();
        
        if (temp.relationType == null)
        {
            modelObjMo1.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            modelObjMo1.setUid(temp.relationType.getUid());
        }
        retObj.setRelationType( modelObjMo1 );
        //formType;
        ModelObject modelObjMo2 = baseFactory.createModelObject();
        
        if (temp.formType == null)
        {
            modelObjMo2.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            modelObjMo2.setUid(temp.formType.getUid());
        }
        retObj.setFormType( modelObjMo2 );
        //attributeName;
        retObj.setAttributeName( temp.attributeName );
        //attributeType;
        retObj.setAttributeType( temp.attributeType );
        //queryOperator;
        retObj.setQueryOperator( temp.queryOperator );
        //values;
        
            retObj.setValues(toWire(temp.values));

        return retObj;
    }

    // Mirror of the toWire above; isItemForm is read through the isIsItemForm getter, and values
    // is converted with the same populateModel.
    public static FormAttributeExpression toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FormAttributeExpression wireFormAttributeExpression, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FormAttributeExpression temp = wireFormAttributeExpression;

        FormAttributeExpression retObj = new StructureSearch.FormAttributeExpression();

        //isItemForm;
        retObj.isItemForm = temp.isIsItemForm();
        //relationType;
        // relationType and formType are each loaded through populateModel, so both local
        // fields hold client-model objects.
        retObj.relationType = populateModel.loadObjectData( temp.getRelationType() );
        //formType;
        retObj.formType = populateModel.loadObjectData( temp.getFormType() );
        //attributeName;
        retObj.attributeName = temp.getAttributeName();
        //attributeType;
        retObj.attributeType = temp.getAttributeType();
        //queryOperator;
        retObj.queryOperator = temp.getQueryOperator();
        //values;
        
            retObj.values = toLocal( temp.getValues(), populateModel );

        return retObj;
    }

    /*
     * This method converts local classes to the wire classes
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FourDExpressionSet toWire(FourDExpressionSet localFourDExpressionSet)
    {
        // Date criteria are converted one by one; the criteria map is then flattened into wire
        // entries by toWireSearchCriteriaMap, which appends to the list taken from retObj, so no
        // setter call is needed.
        FourDExpressionSet temp = localFourDExpressionSet;

        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FourDExpressionSet retObj = structureSearchFactory.createFourDExpressionSet();

        //dateCriteria
        List dateCriteriaArray = retObj.getDateCriteria();
        for( int ii = 0; ii < temp.dateCriteria.length; ii++ )
        {
            dateCriteriaArray.add( toWire( temp.dateCriteria[ii] ) );
        }
        //searchCriteriaMap
        List searchCriteriaMapArray = retObj.getSearchCriteriaMap();
        // searchCriteriaMap must be non-null; each key and each value is sent as its toString
        // text.
        toWireSearchCriteriaMap(temp.searchCriteriaMap, searchCriteriaMapArray);

        return retObj;
    }

    // The criteria map that comes back is a new HashMap built from the wire entries, so the wire
    // entry order is not kept and a repeated key keeps only its last value.
    public static FourDExpressionSet toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FourDExpressionSet wireFourDExpressionSet, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FourDExpressionSet temp = wireFourDExpressionSet;

        FourDExpressionSet retObj = new StructureSearch.FourDExpressionSet();

        //dateCriteria
        List dateCriteriaArray = temp.getDateCriteria();
        retObj.dateCriteria = new StructureSearch.DateCriteria[dateCriteriaArray.size()];
        for( int ii = 0; ii < dateCriteriaArray.size(); ii++ )
        {
            // The cast assumes each wire element is a structure-search DateCriteria; another type
            // throws ClassCastException.
            retObj.dateCriteria[ii] = toLocal( (com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.DateCriteria) dateCriteriaArray.get(ii), populateModel );
        }
        //searchCriteriaMap
        List searchCriteriaMapArray = temp.getSearchCriteriaMap();
        retObj.searchCriteriaMap = toLocalSearchCriteriaMap( searchCriteriaMapArray, populateModel );

        return retObj;
    }

    /*
     * This method converts local classes to the wire classes
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SearchBySizeExpression toWire(SearchBySizeExpression localSearchBySizeExpression)
    {
        // Both fields are plain values copied directly. A null argument throws
        // NullPointerException, which matters because SearchExpressionSet converts its
        // sizeSearchExpression on every call.
        SearchBySizeExpression temp = localSearchBySizeExpression;

        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SearchBySizeExpression retObj = structureSearchFactory.createSearchBySizeExpression();

        //largerThan;
        retObj.setLargerThan( temp.largerThan );
        //diagonalLength;
        retObj.setDiagonalLength( temp.diagonalLength );

        return retObj;
    }

    // Copies the two fields back; largerThan is read through its isLargerThan getter.
    public static SearchBySizeExpression toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SearchBySizeExpression wireSearchBySizeExpression, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SearchBySizeExpression temp = wireSearchBySizeExpression;

        SearchBySizeExpression retObj = new StructureSearch.SearchBySizeExpression();

        //largerThan;
        retObj.largerThan = temp.isLargerThan();
        //diagonalLength;
        retObj.diagonalLength = temp.getDiagonalLength();

        return retObj;
    }

    /*
     * This method converts local classes to the wire classes
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SearchExpressionSet toWire(SearchExpressionSet localSearchExpressionSet)
    {
        // Eight expression arrays are each converted element by element through the toWire
        // overload chosen by the element's static type. Each array must be non-null, while an
        // empty array just sends an empty list.
        SearchExpressionSet temp = localSearchExpressionSet;

        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SearchExpressionSet retObj = structureSearchFactory.createSearchExpressionSet();

        //itemAndRevisionAttributeExpressions
        List itemAndRevisionAttributeExpressionsArray = retObj.getItemAndRevisionAttributeExpressions();
        for( int ii = 0; ii < temp.itemAndRevisionAttributeExpressions.length; ii++ )
        {
            itemAndRevisionAttributeExpressionsArray.add( toWire( temp.itemAndRevisionAttributeExpressions[ii] ) );
        }
        //occurrenceNoteExpressions
        List occurrenceNoteExpressionsArray = retObj.getOccurrenceNoteExpressions();
        for( int ii = 0; ii < temp.occurrenceNoteExpressions.length; ii++ )
        {
            occurrenceNoteExpressionsArray.add( toWire( temp.occurrenceNoteExpressions[ii] ) );
        }
        //formAttributeExpressions
        List formAttributeExpressionsArray = retObj.getFormAttributeExpressions();
        for( int ii = 0; ii < temp.formAttributeExpressions.length; ii++ )
        {
            formAttributeExpressionsArray.add( toWire( temp.formAttributeExpressions[ii] ) );
        }
        //proximitySearchExpressions
        List proximitySearchExpressionsArray = retObj.getProximitySearchExpressions();
        for( int ii = 0; ii < temp.proximitySearchExpressions.length; ii++ )
        {
            proximitySearchExpressionsArray.add( toWire( temp.proximitySearchExpressions[ii] ) );
        }
        //boxZoneExpressions
        List boxZoneExpressionsArray = retObj.getBoxZoneExpressions();
        for( int ii = 0; ii < temp.boxZoneExpressions.length; ii++ )
        {
            boxZoneExpressionsArray.add( toWire( temp.boxZoneExpressions[ii] ) );
        }
        //planeZoneExpressions
        List planeZoneExpressionsArray = retObj.getPlaneZoneExpressions();
        for( int ii = 0; ii < temp.planeZoneExpressions.length; ii++ )
        {
            planeZoneExpressionsArray.add( toWire( temp.planeZoneExpressions[ii] ) );
        }
        //savedQueryExpressions
        List savedQueryExpressionsArray = retObj.getSavedQueryExpressions();
        for( int ii = 0; ii < temp.savedQueryExpressions.length; ii++ )
        {
            savedQueryExpressionsArray.add( toWire( temp.savedQueryExpressions[ii] ) );
        }
        //inClassQueryExpressions
        List inClassQueryExpressionsArray = retObj.getInClassQueryExpressions();
        for( int ii = 0; ii < temp.inClassQueryExpressions.length; ii++ )
        {
            inClassQueryExpressionsArray.add( toWire( temp.inClassQueryExpressions[ii] ) );
        }
        //sizeSearchExpression;
        retObj.setSizeSearchExpression( toWire( temp.sizeSearchExpression ) );
        //doTrushapeRefinement;
        retObj.setDoTrushapeRefinement( temp.doTrushapeRefinement );
        //returnScopedSubTreesHit;
        retObj.setReturnScopedSubTreesHit( temp.returnScopedSubTreesHit );

        return retObj;
    }

    // Each wire list becomes an array of exactly its size, so an expression kind absent from the
    // reply comes back as a zero-length array rather than null.
    public static SearchExpressionSet toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SearchExpressionSet wireSearchExpressionSet, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SearchExpressionSet temp = wireSearchExpressionSet;

        SearchExpressionSet retObj = new StructureSearch.SearchExpressionSet();

        //itemAndRevisionAttributeExpressions
        List itemAndRevisionAttributeExpressionsArray = temp.getItemAndRevisionAttributeExpressions();
        retObj.itemAndRevisionAttributeExpressions = new StructureSearch.AttributeExpression[itemAndRevisionAttributeExpressionsArray.size()];
        for( int ii = 0; ii < itemAndRevisionAttributeExpressionsArray.size(); ii++ )
        {
            // Every cast in this method assumes the list holds only its own structure-search type,
            // so a mismatched element throws ClassCastException.
            retObj.itemAndRevisionAttributeExpressions[ii] = toLocal( (com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.AttributeExpression) itemAndRevisionAttributeExpressionsArray.get(ii), populateModel );
        }
        //occurrenceNoteExpressions
        List occurrenceNoteExpressionsArray = temp.getOccurrenceNoteExpressions();
        retObj.occurrenceNoteExpressions = new StructureSearch.OccurrenceNoteExpression[occurrenceNoteExpressionsArray.size()];
        for( int ii = 0; ii < occurrenceNoteExpressionsArray.size(); ii++ )
        {
            retObj.occurrenceNoteExpressions[ii] = toLocal( (com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.OccurrenceNoteExpression) occurrenceNoteExpressionsArray.get(ii), populateModel );
        }
        //formAttributeExpressions
        List formAttributeExpressionsArray = temp.getFormAttributeExpressions();
        retObj.formAttributeExpressions = new StructureSearch.FormAttributeExpression[formAttributeExpressionsArray.size()];
        for( int ii = 0; ii < formAttributeExpressionsArray.size(); ii++ )
        {
            retObj.formAttributeExpressions[ii] = toLocal( (com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FormAttributeExpression) formAttributeExpressionsArray.get(ii), populateModel );
        }
        //proximitySearchExpressions
        List proximitySearchExpressionsArray = temp.getProximitySearchExpressions();
        retObj.proximitySearchExpressions = new StructureSearch.ProximityExpression[proximitySearchExpressionsArray.size()];
        for( int ii = 0; ii < proximitySearchExpressionsArray.size(); ii++ )
        {
            retObj.proximitySearchExpressions[ii] = toLocal( (com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.ProximityExpression) proximitySearchExpressionsArray.get(ii), populateModel );
        }
        //boxZoneExpressions
        List boxZoneExpressionsArray = temp.getBoxZoneExpressions();
        retObj.boxZoneExpressions = new StructureSearch.BoxZoneExpression[boxZoneExpressionsArray.size()];
        for( int ii = 0; ii < boxZoneExpressionsArray.size(); ii++ )
        {
            retObj.boxZoneExpressions[ii] = toLocal( (com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.BoxZoneExpression) boxZoneExpressionsArray.get(ii), populateModel );
        }
        //planeZoneExpressions
        List planeZoneExpressionsArray = temp.getPlaneZoneExpressions();
        retObj.planeZoneExpressions = new StructureSearch.PlaneZoneExpression[planeZoneExpressionsArray.size()];
        for( int ii = 0; ii < planeZoneExpressionsArray.size(); ii++ )
        {
            retObj.planeZoneExpressions[ii] = toLocal( (com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.PlaneZoneExpression) planeZoneExpressionsArray.get(ii), populateModel );
        }
        //savedQueryExpressions
        List savedQueryExpressionsArray = temp.getSavedQueryExpressions();
        retObj.savedQueryExpressions = new StructureSearch.SavedQueryExpression[savedQueryExpressionsArray.size()];
        for( int ii = 0; ii < savedQueryExpressionsArray.size(); ii++ )
        {
            retObj.savedQueryExpressions[ii] = toLocal( (com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SavedQueryExpression) savedQueryExpressionsArray.get(ii), populateModel );
        }
        //inClassQueryExpressions
        List inClassQueryExpressionsArray = temp.getInClassQueryExpressions();
        retObj.inClassQueryExpressions = new StructureSearch.InClassExpression[inClassQueryExpressionsArray.size()];
        for( int ii = 0; ii < inClassQueryExpressionsArray.size(); ii++ )
        {
            retObj.inClassQueryExpressions[ii] = toLocal( (com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.InClassExpression) inClassQueryExpressionsArray.get(ii), populateModel );
        }
        //sizeSearchExpression;
        
        retObj.sizeSearchExpression = toLocal(temp.getSizeSearchExpression(), populateModel);
        
        //doTrushapeRefinement;
        retObj.doTrushapeRefinement = temp.isDoTrushapeRefinement();
        //returnScopedSubTreesHit;
        retObj.returnScopedSubTreesHit = temp.isReturnScopedSubTreesHit();

        return retObj;
    }

    /*
     * This method converts local classes to the wire classes
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FourDSearchInputInfo toWire(FourDSearchInputInfo localFourDSearchInputInfo)
    {
        // Both scope arrays hold client model objects that are sent only by UID; a null slot
        // becomes the fixed UID constant, so each wire list length always equals its local array
        // length.
        FourDSearchInputInfo temp = localFourDSearchInputInfo;

        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FourDSearchInputInfo retObj = structureSearchFactory.createFourDSearchInputInfo();

        //processScope
        List processScopeArray = retObj.getProcessScope();
        // A null processScope or productScope array throws NullPointerException here, before any
        // request is sent.
        for( int ii = 0; ii < temp.processScope.length; ii++ )
        {
            ModelObject modelObjMo1 = baseFactory.createModelObject();
            
            if (temp.processScope[ii] == null)
            {
                modelObjMo1.setUid("AAAAAAAAAAAAAA");
            }
            else
            {
                modelObjMo1.setUid(temp.processScope[ii].getUid());
            }
            processScopeArray.add( modelObjMo1 );
        }
        //productScope
        List productScopeArray = retObj.getProductScope();
        for( int ii = 0; ii < temp.productScope.length; ii++ )
        {
            ModelObject modelObjMo2 = baseFactory.createModelObject();
            
            if (temp.productScope[ii] == null)
            {
                modelObjMo2.setUid("AAAAAAAAAAAAAA");
            }
            else
            {
                modelObjMo2.setUid(temp.productScope[ii].getUid());
            }
            productScopeArray.add( modelObjMo2 );
        }
        //searchExpression;
        
        retObj.setSearchExpression( toWire(temp.searchExpression));
        
        //fourDExpression;
        
        retObj.setFourDExpression( toWire(temp.fourDExpression));
        

        return retObj;
    }

    // Scope references are resolved back into client objects through loadObjectData; then the two
    // nested expression sets are rebuilt with the same populateModel.
    public static FourDSearchInputInfo toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FourDSearchInputInfo wireFourDSearchInputInfo, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FourDSearchInputInfo temp = wireFourDSearchInputInfo;

        FourDSearchInputInfo retObj = new StructureSearch.FourDSearchInputInfo();

        //processScope
        List processScopeArray = temp.getProcessScope();
        retObj.processScope = new com.teamcenter.soa.client.model.ModelObject[processScopeArray.size()];
        for( int ii = 0; ii < processScopeArray.size(); ii++ )
        {
            retObj.processScope[ii] = populateModel.loadObjectData( (ModelObject) processScopeArray.get(ii) );
        }
        //productScope
        List productScopeArray = temp.getProductScope();
        retObj.productScope = new com.teamcenter.soa.client.model.ModelObject[productScopeArray.size()];
        for( int ii = 0; ii < productScopeArray.size(); ii++ )
        {
            retObj.productScope[ii] = populateModel.loadObjectData( (ModelObject) productScopeArray.get(ii) );
        }
        //searchExpression;
        
        retObj.searchExpression = toLocal(temp.getSearchExpression(), populateModel);
        
        //fourDExpression;
        
        retObj.fourDExpression = toLocal(temp.getFourDExpression(), populateModel);
        

        return retObj;
    }

    // Builds the local response returned by all three operations from the reply object. Service
    // data is loaded first, then the result map, the progress figures, the cursor and the finished
    // flag.
    public static FourDSearchResultResponse toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FourDSearchResultResponse wireFourDSearchResultResponse, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FourDSearchResultResponse temp = wireFourDSearchResultResponse;

        FourDSearchResultResponse retObj = new StructureSearch.FourDSearchResultResponse();

        //serviceData;
        
            retObj.serviceData = populateModel.loadServiceData( temp.getServiceData() );
        
        //resultMap
        List resultMapArray = temp.getResultMap();
        // Each wire key becomes a HashMap key mapped to an ObjectOccChainPair array; see
        // toLocalResultMap for how repeated keys are handled.
        retObj.resultMap = toLocalResultMap( resultMapArray, populateModel );
        //findLinesInProcStructure;
        retObj.findLinesInProcStructure = temp.isFindLinesInProcStructure();
        //objectDone;
        retObj.objectDone = temp.getObjectDone().intValue();
        //estimatedObjectsLeft;
        retObj.estimatedObjectsLeft = temp.getEstimatedObjectsLeft().intValue();
        //percentComplete;
        retObj.percentComplete = temp.getPercentComplete();
        //searchCursor;
        // The search cursor is loaded as a client-model object. nextFourDSearch and
        // stopFourDSearch take this object back as their cursor argument.
        retObj.searchCursor = populateModel.loadObjectData( temp.getSearchCursor() );
        //finished;
        retObj.finished = temp.isFinished();

        return retObj;
    }

    /*
     * This method converts local classes to the wire classes
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.InClassExpression toWire(InClassExpression localInClassExpression)
    {
        // Each of the three arrays is converted on its own, so each wire list takes the length and
        // order of its own local array.
        InClassExpression temp = localInClassExpression;

        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.InClassExpression retObj = structureSearchFactory.createInClassExpression();

        //inClassClassNames
        List inClassClassNamesArray = retObj.getInClassClassNames();
        for( int ii = 0; ii < temp.inClassClassNames.length; ii++ )
        {
            inClassClassNamesArray.add( new String ( temp.inClassClassNames[ii] ) );
        }
        //inClassAttributeIDs
        List inClassAttributeIDsArray = retObj.getInClassAttributeIDs();
        for( int ii = 0; ii < temp.inClassAttributeIDs.length; ii++ )
        {
            // Attribute IDs pass through their decimal text to BigInteger, for example 1005
            // becomes "1005" and then 1005; any int fits.
            inClassAttributeIDsArray.add( new BigInteger( Integer.toString( temp.inClassAttributeIDs[ii] ) ) );
        }
        //inClassAttributeValues
        List inClassAttributeValuesArray = retObj.getInClassAttributeValues();
        for( int ii = 0; ii < temp.inClassAttributeValues.length; ii++ )
        {
            inClassAttributeValuesArray.add( new String ( temp.inClassAttributeValues[ii] ) );
        }

        return retObj;
    }

    public static InClassExpression toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.InClassExpression wireInClassExpression, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.InClassExpression temp = wireInClassExpression;

        InClassExpression retObj = new StructureSearch.InClassExpression();

        //inClassClassNames
        List inClassClassNamesArray = temp.getInClassClassNames();
        retObj.inClassClassNames = new String[inClassClassNamesArray.size()];
        for( int ii = 0; ii < inClassClassNamesArray.size(); ii++ )
        {
            retObj.inClassClassNames[ii] = new String ( inClassClassNamesArray.get(ii).toString() );
        }
        //inClassAttributeIDs
        List inClassAttributeIDsArray = temp.getInClassAttributeIDs();
        retObj.inClassAttributeIDs = new int[inClassAttributeIDsArray.size()];
        for( int ii = 0; ii < inClassAttributeIDsArray.size(); ii++ )
        {
            // Parsed back as an Integer and unboxed, so an ID outside the int range throws
            // NumberFormatException.
            retObj.inClassAttributeIDs[ii] = new Integer ( inClassAttributeIDsArray.get(ii).toString() );
        }
        //inClassAttributeValues
        List inClassAttributeValuesArray = temp.getInClassAttributeValues();
        retObj.inClassAttributeValues = new String[inClassAttributeValuesArray.size()];
        for( int ii = 0; ii < inClassAttributeValuesArray.size(); ii++ )
        {
            retObj.inClassAttributeValues[ii] = new String ( inClassAttributeValuesArray.get(ii).toString() );
        }

        return retObj;
    }

    /*
     * This method converts local classes to the wire classes
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.ObjectOccChainPair toWire(ObjectOccChainPair localObjectOccChainPair)
    {
        // Used for the pairs held in result map entries; the object reference follows the
        // null-to-constant-UID rule and occChain is copied unchanged.
        ObjectOccChainPair temp = localObjectOccChainPair;

        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.ObjectOccChainPair retObj = structureSearchFactory.createObjectOccChainPair();

        //object;
        ModelObject modelObjMo = baseFactory.createModelObject();
        
        if (temp.object == null)
        {
            modelObjMo.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            modelObjMo.setUid(temp.object.getUid());
        }
        retObj.setObject( modelObjMo );
        //occChain;
        retObj.setOccChain( temp.occChain );

        return retObj;
    }

    // Called once per pair by toLocalResultMap; object is resolved through populateModel and
    // occChain is copied as it is.
    public static ObjectOccChainPair toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.ObjectOccChainPair wireObjectOccChainPair, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.ObjectOccChainPair temp = wireObjectOccChainPair;

        ObjectOccChainPair retObj = new StructureSearch.ObjectOccChainPair();

        //object;
        retObj.object = populateModel.loadObjectData( temp.getObject() );
        //occChain;
        retObj.occChain = temp.getOccChain();

        return retObj;
    }

    /*
     * This method converts local classes to the wire classes
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.OccurrenceNoteExpression toWire(OccurrenceNoteExpression localOccurrenceNoteExpression)
    {
        // noteType and queryOperator are copied directly; each value string is copied in order,
        // and a null element throws NullPointerException.
        OccurrenceNoteExpression temp = localOccurrenceNoteExpression;

        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.OccurrenceNoteExpression retObj = structureSearchFactory.createOccurrenceNoteExpression();

        //noteType;
        retObj.setNoteType( temp.noteType );
        //queryOperator;
        retObj.setQueryOperator( temp.queryOperator );
        //values
        List valuesArray = retObj.getValues();
        for( int ii = 0; ii < temp.values.length; ii++ )
        {
            valuesArray.add( new String ( temp.values[ii] ) );
        }

        return retObj;
    }

    public static OccurrenceNoteExpression toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.OccurrenceNoteExpression wireOccurrenceNoteExpression, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.OccurrenceNoteExpression temp = wireOccurrenceNoteExpression;

        OccurrenceNoteExpression retObj = new StructureSearch.OccurrenceNoteExpression();

        //noteType;
        retObj.noteType = temp.getNoteType();
        //queryOperator;
        retObj.queryOperator = temp.getQueryOperator();
        //values
        List valuesArray = temp.getValues();
        retObj.values = new String[valuesArray.size()];
        for( int ii = 0; ii < valuesArray.size(); ii++ )
        {
            retObj.values[ii] = new String ( valuesArray.get(ii).toString() );
        }

        return retObj;
    }

    /*
     * This method converts local classes to the wire classes
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.PlaneZone toWire(PlaneZone localPlaneZone)
    {
        // The four numeric fields are copied straight across here and in the toLocal below, with
        // no unit or type conversion.
        PlaneZone temp = localPlaneZone;

        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.PlaneZone retObj = structureSearchFactory.createPlaneZone();

        //xvalue;
        retObj.setXvalue( temp.xvalue );
        //yvalue;
        retObj.setYvalue( temp.yvalue );
        //zvalue;
        retObj.setZvalue( temp.zvalue );
        //displacement;
        retObj.setDisplacement( temp.displacement );

        return retObj;
    }

    public static PlaneZone toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.PlaneZone widePlaneZone, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.PlaneZone temp = widePlaneZone;

        PlaneZone retObj = new StructureSearch.PlaneZone();

        //xvalue;
        retObj.xvalue = temp.getXvalue();
        //yvalue;
        retObj.yvalue = temp.getYvalue();
        //zvalue;
        retObj.zvalue = temp.getZvalue();
        //displacement;
        retObj.displacement = temp.getDisplacement();

        return retObj;
    }

    /*
     * This method converts local classes to the wire classes
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.PlaneZoneExpression toWire(PlaneZoneExpression localPlaneZoneExpression)
    {
        // planeZone must be non-null, because its toWire reads the fields directly;
        // planeZoneOperator is copied unchanged.
        PlaneZoneExpression temp = localPlaneZoneExpression;

        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.PlaneZoneExpression retObj = structureSearchFactory.createPlaneZoneExpression();

        //planeZone;
        retObj.setPlaneZone( toWire( temp.planeZone ) );
        //planeZoneOperator;
        retObj.setPlaneZoneOperator( temp.planeZoneOperator );

        return retObj;
    }

    public static PlaneZoneExpression toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.PlaneZoneExpression widePlaneZoneExpression, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.PlaneZoneExpression temp = widePlaneZoneExpression;

        PlaneZoneExpression retObj = new StructureSearch.PlaneZoneExpression();

        //planeZone;
        retObj.planeZone = toLocal( temp.getPlaneZone(), populateModel );
        //planeZoneOperator;
        retObj.planeZoneOperator = temp.getPlaneZoneOperator();

        return retObj;
    }

    /*
     * This method converts local classes to the wire classes
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.ProximityExpression toWire(ProximityExpression localProximityExpression)
    {
        // Each BOM line is sent only by UID, and a null slot becomes the fixed UID constant;
        // distance and includeChildBomLines are copied as they are.
        ProximityExpression temp = localProximityExpression;

        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.ProximityExpression retObj = structureSearchFactory.createProximityExpression();

        //bomLines
        List bomLinesArray = retObj.getBomLines();
        for( int ii = 0; ii < temp.bomLines.length; ii++ )
        {
            ModelObject modelObjMo1 = baseFactory.createModelObject();
            
            if (temp.bomLines[ii] == null)
            {
                modelObjMo1.setUid("AAAAAAAAAAAAAA");
            }
            else
            {
                modelObjMo1.setUid(temp.bomLines[ii].getUid());
            }
            bomLinesArray.add( modelObjMo1 );
        }
        //distance;
        retObj.setDistance( temp.distance );
        //includeChildBomLines;
        retObj.setIncludeChildBomLines( temp.includeChildBomLines );

        return retObj;
    }

    public static ProximityExpression toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.ProximityExpression wireProximityExpression, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.ProximityExpression temp = wireProximityExpression;

        ProximityExpression retObj = new StructureSearch.ProximityExpression();

        //bomLines
        List bomLinesArray = temp.getBomLines();
        retObj.bomLines = new BOMLine[bomLinesArray.size()];
        for( int ii = 0; ii < bomLinesArray.size(); ii++ )
        {
            // loadObjectData returns a client ModelObject, and the cast to BOMLine throws
            // ClassCastException if the object loaded for a UID is of another type.
            retObj.bomLines[ii] = (BOMLine) populateModel.loadObjectData( (ModelObject) bomLinesArray.get(ii) );
            
        }
        //distance;
        retObj.distance = temp.getDistance();
        //includeChildBomLines;
        retObj.includeChildBomLines = temp.isIncludeChildBomLines();

        return retObj;
    }

    /*
     * This method converts local classes to the wire classes
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SavedQueryExpression toWire(SavedQueryExpression localSavedQueryExpression)
    {
        // savedQuery follows the null-to-constant-UID rule; entries and values are sent as two
        // separate lists, each keeping its own length and order.
        SavedQueryExpression temp = localSavedQueryExpression;

        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SavedQueryExpression retObj = structureSearchFactory.createSavedQueryExpression();

        //savedQuery;
        ModelObject modelObjMo = baseFactory.createModelObject();
        
        if (temp.savedQuery == null)
        {
            modelObjMo.setUid("AAAAAAAAAAAAAA");
        }
        else
        {
            modelObjMo.setUid(temp.savedQuery.getUid());
        }
        retObj.setSavedQuery( modelObjMo );
        //entries
        List entriesArray = retObj.getEntries();
        for( int ii = 0; ii < temp.entries.length; ii++ )
        {
            entriesArray.add( new String ( temp.entries[ii] ) );
        }
        //values
        List valuesArray = retObj.getValues();
        for( int ii = 0; ii < temp.values.length; ii++ )
        {
            valuesArray.add( new String ( temp.values[ii] ) );
        }

        return retObj;
    }

    // Resolves savedQuery through populateModel and rebuilds entries and values as separate String
    // arrays.
    public static SavedQueryExpression toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SavedQueryExpression wireSavedQueryExpression, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SavedQueryExpression temp = wireSavedQueryExpression;

        SavedQueryExpression retObj = new StructureSearch.SavedQueryExpression();

        //savedQuery;
        retObj.savedQuery = populateModel.loadObjectData( temp.getSavedQuery() );
        //entries
        List entriesArray = temp.getEntries();
        retObj.entries = new String[entriesArray.size()];
        for( int ii = 0; ii < entriesArray.size(); ii++ )
        {
            retObj.entries[ii] = new String ( entriesArray.get(ii).toString() );
        }
        //values
        List valuesArray = temp.getValues();
        retObj.values = new String[valuesArray.size()];
        for( int ii = 0; ii < valuesArray.size(); ii++ )
        {
            retObj.values[ii] = new String ( valuesArray.get(ii).toString() );
        }

        return retObj;
    }

    /*
     * This method converts local classes to the wire classes
     */
    public static com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SearchBox toWire(SearchBox localSearchBox)
    {
        // The six bounds are copied directly. The transform list takes whatever length the local
        // array has, since no fixed size is enforced here.
        SearchBox temp = localSearchBox;

        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SearchBox retObj = structureSearchFactory.createSearchBox();

        //xmin;
        retObj.setXmin( temp.xmin );
        //ymin;
        retObj.setYmin( temp.ymin );
        //zmin;
        retObj.setZmin( temp.zmin );
        //xmax;
        retObj.setXmax( temp.xmax );
        //ymax;
        retObj.setYmax( temp.ymax );
        //zmax;
        retObj.setZmax( temp.zmax );
        //transform
        List transformArray = retObj.getTransform();
        for( int ii = 0; ii < temp.transform.length; ii++ )
        {
            transformArray.add( new Double( temp.transform[ii] ) );
        }

        return retObj;
    }

    // Copies the six bounds back and rebuilds transform at the wire list's size.
    public static SearchBox toLocal( com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SearchBox wireSearchBox, PopulateModel populateModel )
    {
        com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SearchBox temp = wireSearchBox;

        SearchBox retObj = new StructureSearch.SearchBox();

        //xmin;
        retObj.xmin = temp.getXmin();
        //ymin;
        retObj.ymin = temp.getYmin();
        //zmin;
        retObj.zmin = temp.getZmin();
        //xmax;
        retObj.xmax = temp.getXmax();
        //ymax;
        retObj.ymax = temp.getYmax();
        //zmax;
        retObj.zmax = temp.getZmax();
        //transform
        List transformArray = temp.getTransform();
        retObj.transform = new double[transformArray.size()];
        for( int ii = 0; ii < transformArray.size(); ii++ )
        {
            // Each element goes through its text and back to a double, which keeps the same value.
            retObj.transform[ii] = new Double ( transformArray.get(ii).toString() );
        }

        return retObj;
    }

    /*
     * This method converts local Maps to the wire List
     */
    public static void toWireResultMap(Map localSearchResultMap, List wireSearchResultMap)
    {
        // Keys and values are taken as two separate arrays and paired by position, which relies on
        // the map's key and value views iterating in the same order, as they do for an unchanged
        // java.util map such as HashMap.
        Object[] myKeySetArray = localSearchResultMap.keySet().toArray();
        Object[] myValuesArray = localSearchResultMap.values().toArray();

        // The bound is the map size, which equals both array lengths as long as the map is not
        // changed during the loop.
        for( int loop = 0; loop < localSearchResultMap.size(); loop++)
        {
            ResultMap anEntry = null;
            
            anEntry = structureSearchFactory.createResultMap();
            // The key is sent as its toString text, so a key that is not a String still goes out
            // as text.
            anEntry.setKey( new String (myKeySetArray[loop].toString())  );
            
                List wirePairs = anEntry.getValue();
                
                 // Each value must be an ObjectOccChainPair array; any other value type throws
                 // ClassCastException here.
                 StructureSearch.ObjectOccChainPair [] localPairs = (StructureSearch.ObjectOccChainPair []) myValuesArray[loop];
                 for (int ii = 0; ii < localPairs.length; ii++)
                  {
                       wirePairs.add( toWire(
                             localPairs[ii]));
                  } 
            
            // Entries are appended to the caller's list, so any entries already in it stay ahead
            // of these.
            wireSearchResultMap.add(anEntry);
        }
    }

    public static Map toLocalResultMap(List wireSearchResultMap, PopulateModel populateModel)
    {
        // A fresh HashMap is returned on every call, so an empty wire list yields an empty map,
        // not null.
        Map localSearchResultMap  = new HashMap();
        for( int index = 0; index < wireSearchResultMap.size(); index++)
        {
            com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.ResultMap resultMap = (com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.ResultMap) wireSearchResultMap.get(index);
            
            String key = resultMap.getKey();

            List wirePairs = resultMap.getValue();
        
            StructureSearch.ObjectOccChainPair [] localPairs = new StructureSearch.ObjectOccChainPair [wirePairs.size()];
        
            for( int ii = 0; ii < wirePairs.size(); ii++)
            {
                localPairs [ii] = toLocal
                  ( (com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.ObjectOccChainPair) wirePairs.get(ii), populateModel);
            }
            
            
            // put replaces an earlier entry with the same key; for example, two wire entries keyed
            // "A" holding 2 and then 3 pairs leave "A" mapped to the 3-pair array.
            localSearchResultMap.put( key,  localPairs);
        }
        
        return localSearchResultMap;
    }
    
    /*
     * This method converts local Maps to the wire List
     */
    public static void toWireSearchCriteriaMap(Map localSearchCriteriaMap, List wireSearchCriteriaMap)
    {
        // Same positional pairing of key and value arrays as in toWireResultMap, with the same
        // reliance on both views iterating in one order.
        Object[] myKeySetArray = localSearchCriteriaMap.keySet().toArray();
        Object[] myValuesArray = localSearchCriteriaMap.values().toArray();

        for( int loop = 0; loop < localSearchCriteriaMap.size(); loop++)
        {
            SearchCriteriaMap anEntry = null;
            
            anEntry = structureSearchFactory.createSearchCriteriaMap();
            anEntry.setKey( new String (myKeySetArray[loop].toString())  );
            
            
            // Both key and value are sent as text, so an Integer value 5 goes out as "5" and comes
            // back from toLocalSearchCriteriaMap as the String "5", not an Integer.
            anEntry.setValue( new String (myValuesArray[loop].toString()) );
            
            wireSearchCriteriaMap.add(anEntry);
        }
    }

    public static Map toLocalSearchCriteriaMap(List wireSearchCriteriaMap, PopulateModel populateModel)
    {
        // Returns a fresh HashMap of String to String; an empty wire list gives an empty map.
        Map localSearchCriteriaMap  = new HashMap();
        for( int index = 0; index < wireSearchCriteriaMap.size(); index++)
        {
            com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SearchCriteriaMap searchCriteriaMap = (com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.SearchCriteriaMap) wireSearchCriteriaMap.get(index);
            
            String key = searchCriteriaMap.getKey();
        String value = searchCriteriaMap.getValue();
        
        
            // A repeated key keeps the value of its last wire entry, since put replaces the
            // earlier one.
            localSearchCriteriaMap.put( key,  value);
        }
        
        return localSearchCriteriaMap;
    }
    
    /**
     * Gets the next set of search results for a running search.
     * @param input
     *  search input
     * @param findLinesInProcStructure
     *  True indicates that bom lines of the found objects which are in the process structure need also be returned.
     * @param cursor
     *  cursor of the running search
     * @return
     *  The set of objects found along with the cursor used for search.
     */
    @Override
    public StructureSearch.FourDSearchResultResponse nextFourDSearch(
        StructureSearch.FourDSearchInputInfo input, boolean findLinesInProcStructure, com.teamcenter.soa.client.model.ModelObject cursor )
    {

        try
        {
            // The request id is pushed before any other work and popped in finally, so the
            // sender's id stack stays balanced whether the call returns or throws.
            restSender.pushRequestId();
            // The markStart and markEnd labels must match exactly; the outer label spans the whole
            // call, and the localToWire and wireToLocal labels time the two conversion phases
            // inside it.
            Monitor.markStart( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.nextFourDSearch" );

            Monitor.markStart( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.nextFourDSearch" + ".localToWire" );
            com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.NextFourDSearchInput nextFourDSearchinput = structureSearchFactory
            .createNextFourDSearchInput();

            // The whole input tree is converted here, so a null nested object or array anywhere in
            // input throws NullPointerException before anything is sent.
            nextFourDSearchinput.setInput( toWire( input ) );
            nextFourDSearchinput.setFindLinesInProcStructure( findLinesInProcStructure );
            ModelObject cursorModelObj = baseFactory.createModelObject();
            
            // A null cursor is sent with the fixed UID constant, matching the null rule of the
            // converters.
            if (cursor == null)
            {
                cursorModelObj.setUid("AAAAAAAAAAAAAA");
            }
            else
            {
                cursorModelObj.setUid(cursor.getUid());
            }
            nextFourDSearchinput.setSearchCursor( cursorModelObj );

            Monitor.markEnd( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.nextFourDSearch" + ".localToWire" );

            // The same context path is used to marshal the request and to unmarshal the response.
            Object myReturnedObj = restSender.invoke2( STRUCTURESEARCH_201305_PORT_NAME, "nextFourDSearch", nextFourDSearchinput,
                STRUCTURESEARCH_201305_CONTEXT_PATH, STRUCTURESEARCH_201305_CONTEXT_PATH );

            // The model is locked only after invoke2 returns, so the conversion that loads objects
            // into the model runs under the lock, and the finally block releases it.
            modelManager.lockModel();

            Monitor.markStart( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.nextFourDSearch" + ".wireToLocal" );
            // The reply is cast to the wire response type; a reply of another type throws
            // ClassCastException while the model is locked.
            FourDSearchResultResponse serviceReturnObj = toLocal( (com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FourDSearchResultResponse) myReturnedObj,
                modelManager );
            // The option is compared case-sensitively with "true", so any other text, such as
            // "TRUE", leads to clearing. The clearing comes after conversion and before the
            // response is returned.
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                this.localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.nextFourDSearch" + ".wireToLocal" );
            Monitor.markEnd( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.nextFourDSearch" );
            return serviceReturnObj;
        }
        finally
        {
           // Runs on both normal and exceptional exit, popping the request id pushed at the start
           // and unlocking the model.
           restSender.popRequestId();
           modelManager.unlockModel();
        }
    }

    /**
     * This service starts the search and gets the first set of search results.
     * @param input
     *  search input
     * @return
     *  The set of objects found along with the cursor used for search.
     */
    @Override
    public StructureSearch.FourDSearchResultResponse startFourDSearch(
       StructureSearch.FourDSearchInputInfo input )
    {

        try
        {
            // Same sequence as nextFourDSearch, but the request carries only the converted search
            // input, with no cursor and no process-structure flag.
            restSender.pushRequestId();
            Monitor.markStart( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.startFourDSearch" );

            Monitor.markStart( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.startFourDSearch" + ".localToWire" );
            com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.StartFourDSearchInput startFourDSearchinput = structureSearchFactory
            .createStartFourDSearchInput();

            // Any null nested part of input throws NullPointerException here, before invoke2 is
            // reached.
            startFourDSearchinput.setInput( toWire( input ) );

            Monitor.markEnd( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.startFourDSearch" + ".localToWire" );

            // Same context path rule as in nextFourDSearch.
            Object myReturnedObj = restSender.invoke2( STRUCTURESEARCH_201305_PORT_NAME, "startFourDSearch", startFourDSearchinput,
                STRUCTURESEARCH_201305_CONTEXT_PATH, STRUCTURESEARCH_201305_CONTEXT_PATH );

            // Locked after the call returns so the conversion below runs under the lock; the
            // finally block unlocks it.
            modelManager.lockModel();

            Monitor.markStart( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.startFourDSearch" + ".wireToLocal" );
            FourDSearchResultResponse serviceReturnObj = toLocal( (com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FourDSearchResultResponse) myReturnedObj,
                modelManager );
            // Same case-sensitive option check as in nextFourDSearch; the data model is cleared
            // unless the option reads exactly "true".
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                this.localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.startFourDSearch" + ".wireToLocal" );
            Monitor.markEnd( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.startFourDSearch" );
            return serviceReturnObj;
        }
        finally
        {
           restSender.popRequestId();
           modelManager.unlockModel();
        }
    }

    /**
     * Stops the search identified by the given cursor.
     * @param cursor
     *  cursor of the search to stop
     * @return
     *  The search result response.
     */
    @Override
    public StructureSearch.FourDSearchResultResponse stopFourDSearch(
        com.teamcenter.soa.client.model.ModelObject cursor )
    {

        try
        {
            // Same sequence as the other two operations, but the request carries only the cursor
            // of the search to stop.
            restSender.pushRequestId();
            Monitor.markStart( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.stopFourDSearch" );

            Monitor.markStart( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.stopFourDSearch" + ".localToWire" );
            com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.StopFourDSearchInput stopFourDSearchinput = structureSearchFactory
            .createStopFourDSearchInput();

            ModelObject cursorModelObj = baseFactory.createModelObject();
            
            // A null cursor is sent with the fixed UID constant, as in nextFourDSearch.
            if (cursor == null)
            {
                cursorModelObj.setUid("AAAAAAAAAAAAAA");
            }
            else
            {
                cursorModelObj.setUid(cursor.getUid());
            }
            stopFourDSearchinput.setSearchCursor( cursorModelObj );

            Monitor.markEnd( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.stopFourDSearch" + ".localToWire" );

            // Same context path rule as in the other two operations.
            Object myReturnedObj = restSender.invoke2( STRUCTURESEARCH_201305_PORT_NAME, "stopFourDSearch", stopFourDSearchinput,
                STRUCTURESEARCH_201305_CONTEXT_PATH, STRUCTURESEARCH_201305_CONTEXT_PATH );

            // Locked after the call returns so the reply conversion runs under the lock; the
            // finally block unlocks it.
            modelManager.lockModel();

            Monitor.markStart( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.stopFourDSearch" + ".wireToLocal" );
            FourDSearchResultResponse serviceReturnObj = toLocal( (com.cyvidex.schemas.internal.fourdplanning._2013_05.structuresearch.FourDSearchResultResponse) myReturnedObj,
                modelManager );
            // Same option check as the other operations: unless the option is exactly "true", the
            // client data model is emptied after the reply is converted.
            if (!this.localConnection.getOption("OPT_CACHE_MODEL_OBJECTS").equals("true"))
            {
                this.localConnection.getClientDataModel().removeAllObjects();
            }

            Monitor.markEnd( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.stopFourDSearch" + ".wireToLocal" );
            Monitor.markEnd( "com.cyvidex.services.internal.strong.fourdplanning.StructureSearchRestBindingStub.stopFourDSearch" );
            return serviceReturnObj;
        }
        finally
        {
           restSender.popRequestId();
           modelManager.unlockModel();
        }
    }

}
