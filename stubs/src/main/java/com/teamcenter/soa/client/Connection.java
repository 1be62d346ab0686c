// Stand-in for the SOA client framework's connection: a host path, a binding name, the sender,
// the client data model and the connection options.
package com.teamcenter.soa.client;

import com.teamcenter.soa.client.model.ClientDataModel;
import com.teamcenter.soa.internal.client.Sender;
import com.teamcenter.soa.internal.client.model.PopulateModel;

import java.util.HashMap;
import java.util.Map;

public class Connection
{
    /** Exactly "true" keeps the objects of each reply in the client data model. */
    public static final String OPT_CACHE_MODEL_OBJECTS = "OPT_CACHE_MODEL_OBJECTS";

    private final String binding;
    private final Sender sender;
    private final ClientDataModel clientDataModel = new ClientDataModel();
    private final PopulateModel modelManager = new PopulateModel(clientDataModel);
    private final Map<String, String> options = new HashMap<>();

    /**
     * @param hostPath the server's address, for example http://host:port
     * @param binding  the binding name; the services accept REST only
     */
    public Connection(String hostPath, String binding)
    {
        this.binding = binding;
        this.sender = new Sender(hostPath);
        options.put(OPT_CACHE_MODEL_OBJECTS, "false");
    }

    public String getBinding()
    {
        return binding;
    }

    public Sender getSender()
    {
        return sender;
    }

    public PopulateModel getModelManager()
    {
        return modelManager;
    }

    public ClientDataModel getClientDataModel()
    {
        return clientDataModel;
    }

    public String getOption(String name)
    {
        return options.get(name);
    }

    public void setOption(String name, String value)
    {
        options.put(name, value);
    }
}
