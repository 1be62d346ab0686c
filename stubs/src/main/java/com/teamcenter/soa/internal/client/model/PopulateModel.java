// Stand-in for the SOA client framework's model manager: it loads wire objects into the client
// data model and guards that model with a lock.
package com.teamcenter.soa.internal.client.model;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.StrongObjectFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class PopulateModel
{
    /** The uid that stands for a null reference on the wire. */
    public static final String NULL_UID = "AAAAAAAAAAAAAA";

    private final ClientDataModel dataModel;
    private final ReentrantLock lock = new ReentrantLock();

    public PopulateModel(ClientDataModel dataModel)
    {
        this.dataModel = dataModel;
    }

    /**
     * @return null for a missing reference or the null uid; otherwise the object that the data
     *         model holds for the uid, or a new one put there
     */
    public ModelObject loadObjectData(com.teamcenter.schemas.soa._2006_03.base.ModelObject wire)
    {
        if (wire == null || wire.getUid() == null || NULL_UID.equals(wire.getUid()))
        {
            return null;
        }
        ModelObject object = dataModel.getObject(wire.getUid());
        if (object == null)
        {
            object = StrongObjectFactory.create(wire.getUid(), wire.getType());
            dataModel.addObject(object);
        }
        return object;
    }

    public ServiceData loadServiceData(com.teamcenter.schemas.soa._2006_03.base.ServiceData wire)
    {
        return new ServiceData(loadObjects(wire.getUpdated()), loadObjects(wire.getCreated()));
    }

    private List<ModelObject> loadObjects(List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> wire)
    {
        List<ModelObject> objects = new ArrayList<>();
        for (com.teamcenter.schemas.soa._2006_03.base.ModelObject each : wire)
        {
            ModelObject object = loadObjectData(each);
            if (object != null)
            {
                objects.add(object);
            }
        }
        return objects;
    }

    public void lockModel()
    {
        lock.lock();
    }

    /** Releases the lock if this thread holds it; a call without the lock does nothing. */
    public void unlockModel()
    {
        if (lock.isHeldByCurrentThread())
        {
            lock.unlock();
        }
    }

    public boolean isLocked()
    {
        return lock.isLocked();
    }
}
