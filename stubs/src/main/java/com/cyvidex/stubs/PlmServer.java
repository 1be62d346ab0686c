// Stand-in for the PLM server: a small HTTP server on loopback that answers the 4D Planning
// operations at /port/operation. Each reply is computed from the request it got, skipping null
// uids; nothing is kept between calls.
package com.cyvidex.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class PlmServer
{
    private static final String NULL_UID = "AAAAAAAAAAAAAA";
    private static final String BASE_NAMESPACE = "urn:soa:2006-03:base";

    private final HttpServer server;
    private final AtomicLong lastTicket = new AtomicLong();

    private PlmServer(int port) throws IOException
    {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts a server on the given loopback port; 0 takes a free one.
     */
    public static PlmServer start(int port) throws IOException
    {
        return new PlmServer(port);
    }

    /** @return the host path to give a Connection */
    public String getHostPath()
    {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
    }

    public void stop()
    {
        server.stop(0);
    }

    /** @param args the port to listen on */
    public static void main(String[] args) throws IOException
    {
        System.out.println("PLM server stand-in at " + start(Integer.parseInt(args[0])).getHostPath());
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        try
        {
            int status = HttpURLConnection.HTTP_OK;
            byte[] reply;
            try
            {
                String path = exchange.getRequestURI().getPath();
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                Element request = factory.newDocumentBuilder().parse(exchange.getRequestBody()).getDocumentElement();
                Document answer = answer(path.substring(path.lastIndexOf('/') + 1), request);
                if (answer == null)
                {
                    status = HttpURLConnection.HTTP_NOT_FOUND;
                    reply = ("No operation at " + path).getBytes(StandardCharsets.UTF_8);
                }
                else
                {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    TransformerFactory.newInstance().newTransformer().transform(new DOMSource(answer), new StreamResult(out));
                    reply = out.toByteArray();
                }
            }
            catch (Exception e)
            {
                status = HttpURLConnection.HTTP_INTERNAL_ERROR;
                reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            }
            exchange.getResponseHeaders().set("Content-Type", status == HttpURLConnection.HTTP_OK ? "text/xml; charset=UTF-8" : "text/plain; charset=UTF-8");
            exchange.sendResponseHeaders(status, reply.length);
            exchange.getResponseBody().write(reply);
        }
        finally
        {
            exchange.close();
        }
    }

    /** @return the reply to the operation, or null for an unknown operation */
    private Document answer(String operation, Element request) throws Exception
    {
        Document out = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        String namespace = request.getNamespaceURI();
        Element input = child(request, "input");
        switch (operation)
        {
        case "createOrUpdateProcessToTaskRelation":
        {
            Element serviceData = root(out, BASE_NAMESPACE, "ServiceData");
            for (Element info : children(request, "inputs"))
            {
                objects(serviceData, "updated", uids(info, "targetObject"), null);
            }
            break;
        }
        case "automaticProcessCreation":
        {
            Element reply = root(out, namespace, "AutomaticProcessCreationResponse");
            Element serviceData = add(reply, "serviceData", null);
            Element naming = child(input, "namingInput");
            List<String> names = uids(input, "sourceTasks");
            if (!Boolean.parseBoolean(text(naming, "matchSourceName")))
            {
                int startNum = Integer.parseInt(text(naming, "startNum"));
                for (int i = 0; i < names.size(); i++)
                {
                    names.set(i, text(naming, "prefix") + (startNum + i) + text(naming, "suffix"));
                }
            }
            objects(serviceData, "created", names, text(input, "newObjectType"));
            objects(serviceData, "updated", uids(input, "target"), null);
            long ticket = lastTicket.incrementAndGet();
            add(reply, "logFileTicket", "ticket-" + ticket);
            add(reply, "logFileName", "automaticProcessCreation-" + ticket + ".log");
            break;
        }
        case "compareProcessWithScheduleTask":
        {
            Element reply = root(out, namespace, "CompareProcessWithScheduleTaskResponse");
            add(reply, "serviceData", null);
            objects(reply, "output", uids(input, "inputObjects"), null);
            break;
        }
        case "propagateScheduleChanges":
            objects(root(out, BASE_NAMESPACE, "ServiceData"), "updated", uids(input, "inputObject"), null);
            break;
        case "startFourDSearch":
            search(out, namespace, uids(input, "productScope"), 0, false, null);
            break;
        case "nextFourDSearch":
        {
            String cursor = child(request, "searchCursor").getAttribute("uid");
            search(out, namespace, uids(input, "productScope"), Integer.parseInt(cursor.substring(cursor.lastIndexOf('-') + 1)),
                    Boolean.parseBoolean(text(request, "findLinesInProcStructure")), null);
            break;
        }
        case "stopFourDSearch":
            search(out, namespace, new ArrayList<>(), 0, false, child(request, "searchCursor").getAttribute("uid"));
            break;
        default:
            return null;
        }
        return out;
    }

    /**
     * Answers with hit k of the product scope, or with no hit past its end. The cursor counts the
     * hits done unless one is given.
     */
    private static void search(Document out, String namespace, List<String> hits, int k, boolean findLines, String cursor)
    {
        int done = Math.min(k + 1, hits.size());
        Element reply = root(out, namespace, "FourDSearchResultResponse");
        add(reply, "serviceData", null);
        if (k < hits.size())
        {
            Element entry = add(reply, "resultMap", null);
            add(entry, "key", "product");
            Element pair = add(entry, "value", null);
            objects(pair, "object", List.of(hits.get(k)), null);
            add(pair, "occChain", hits.get(k));
        }
        add(reply, "findLinesInProcStructure", String.valueOf(findLines));
        add(reply, "objectDone", String.valueOf(done));
        add(reply, "estimatedObjectsLeft", String.valueOf(hits.size() - done));
        add(reply, "percentComplete", String.valueOf(hits.isEmpty() ? 100.0 : 100.0 * done / hits.size()));
        objects(reply, "searchCursor", List.of(cursor == null ? "cursor-" + done : cursor), null);
        add(reply, "finished", String.valueOf(done >= hits.size()));
    }

    private static Element root(Document out, String namespace, String name)
    {
        Element root = out.createElementNS(namespace, "ns:" + name);
        out.appendChild(root);
        return root;
    }

    private static Element add(Element parent, String name, String text)
    {
        Element element = parent.getOwnerDocument().createElementNS(null, name);
        if (text != null)
        {
            element.setTextContent(text);
        }
        parent.appendChild(element);
        return element;
    }

    private static void objects(Element parent, String name, List<String> uids, String type)
    {
        for (String uid : uids)
        {
            Element object = add(parent, name, null);
            object.setAttribute("uid", uid);
            if (type != null)
            {
                object.setAttribute("type", type);
            }
        }
    }

    private static List<Element> children(Element parent, String name)
    {
        List<Element> children = new ArrayList<>();
        for (Node node = parent == null ? null : parent.getFirstChild(); node != null; node = node.getNextSibling())
        {
            if (node instanceof Element && name.equals(node.getLocalName()))
            {
                children.add((Element) node);
            }
        }
        return children;
    }

    private static Element child(Element parent, String name)
    {
        List<Element> children = children(parent, name);
        return children.isEmpty() ? null : children.get(0);
    }

    private static String text(Element parent, String name)
    {
        return child(parent, name).getTextContent();
    }

    /** @return the uids of the references of that name, null uids left out */
    private static List<String> uids(Element parent, String name)
    {
        List<String> uids = new ArrayList<>();
        for (Element reference : children(parent, name))
        {
            String uid = reference.getAttribute("uid");
            if (!uid.isEmpty() && !NULL_UID.equals(uid))
            {
                uids.add(uid);
            }
        }
        return uids;
    }
}
