// Stand-in for the SOA client framework's sender: it keeps the request ids of the calls in
// progress, writes each request as XML, POSTs it to hostPath/port/operation and reads the reply.
package com.teamcenter.soa.internal.client;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponent;
import com.teamcenter.soa.internal.client.model.PopulateModel;
import com.teamcenter.soa.internal.client.model.TcServerDate;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;
import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;
import jakarta.xml.bind.JAXBIntrospector;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.AtomicLong;

public class Sender
{
    private static final Map<String, JAXBContext> CONTEXTS = new ConcurrentHashMap<>();
    private static final AtomicLong LAST_REQUEST_ID = new AtomicLong();

    private final String hostPath;
    private final Deque<String> requestIds = new ConcurrentLinkedDeque<>();

    public Sender(String hostPath)
    {
        this.hostPath = hostPath;
    }

    public void pushRequestId()
    {
        requestIds.push(Long.toString(LAST_REQUEST_ID.incrementAndGet()));
    }

    public void popRequestId()
    {
        requestIds.pop();
    }

    /** @return the id of the innermost call in progress, or null */
    public String getRequestId()
    {
        return requestIds.peek();
    }

    /**
     * Marshals the request with JAXB, POSTs it and unmarshals the reply.
     */
    public Object invoke2(String port, String operation, Object request, String requestContextPath, String replyContextPath)
    {
        try
        {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            context(requestContextPath).createMarshaller().marshal(request, body);
            byte[] reply = post(port, operation, body.toByteArray());
            return JAXBIntrospector.getValue(context(replyContextPath).createUnmarshaller().unmarshal(new ByteArrayInputStream(reply)));
        }
        catch (JAXBException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes the arguments as XML by reflection, in the shape that invoke2 sends, POSTs it and
     * reads the reply by reflection into the operation's return type.
     */
    public Object invoke3(String port, String operation, Object[] args, Class<?> iface)
    {
        try
        {
            Method method = null;
            for (Method each : iface.getMethods())
            {
                if (each.getName().equals(operation))
                {
                    method = each;
                }
            }
            String[] names = method.getAnnotation(InputParam.class).names();
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Document request = factory.newDocumentBuilder().newDocument();
            Element root = request.createElementNS(iface.getAnnotation(XMLNamespace.class).value(),
                    "ns:" + Character.toUpperCase(operation.charAt(0)) + operation.substring(1) + "Input");
            request.appendChild(root);
            Type[] types = method.getGenericParameterTypes();
            for (int i = 0; i < args.length; i++)
            {
                writeAll(root, names[i], types[i], args[i]);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            TransformerFactory.newInstance().newTransformer().transform(new DOMSource(request), new StreamResult(body));

            Document reply = factory.newDocumentBuilder().parse(new ByteArrayInputStream(post(port, operation, body.toByteArray())));
            return read(reply.getDocumentElement(), method.getGenericReturnType());
        }
        catch (ReflectiveOperationException | ParserConfigurationException | TransformerException | SAXException | IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static JAXBContext context(String contextPath)
    {
        return CONTEXTS.computeIfAbsent(contextPath, path -> {
            try
            {
                return JAXBContext.newInstance(path);
            }
            catch (JAXBException e)
            {
                throw new IllegalStateException(e);
            }
        });
    }

    private byte[] post(String port, String operation, byte[] body)
    {
        try
        {
            HttpURLConnection http = (HttpURLConnection) URI.create(hostPath + "/" + port + "/" + operation).toURL().openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
            http.setRequestProperty("X-Request-Id", getRequestId());
            try (OutputStream out = http.getOutputStream())
            {
                out.write(body);
            }
            int status = http.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK)
            {
                InputStream error = http.getErrorStream();
                throw new IOException("HTTP " + status + " from " + http.getURL()
                        + (error == null ? "" : ": " + new String(error.readAllBytes(), StandardCharsets.UTF_8)));
            }
            try (InputStream in = http.getInputStream())
            {
                return in.readAllBytes();
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private static Class<?> rawClass(Type type)
    {
        return (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
    }

    /** Writes a value as one element, an array as repeated elements, a map as repeated key and value entries. */
    private static void writeAll(Element parent, String name, Type type, Object value) throws ReflectiveOperationException
    {
        Class<?> raw = rawClass(type);
        if (raw.isArray())
        {
            for (int i = 0; value != null && i < Array.getLength(value); i++)
            {
                writeAll(parent, name, raw.getComponentType(), Array.get(value, i));
            }
        }
        else if (Map.class.isAssignableFrom(raw))
        {
            Type valueType = ((ParameterizedType) type).getActualTypeArguments()[1];
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
            {
                Element element = parent.getOwnerDocument().createElementNS(null, name);
                parent.appendChild(element);
                writeAll(element, "key", String.class, entry.getKey());
                writeAll(element, "value", valueType, entry.getValue());
            }
        }
        else
        {
            Element element = parent.getOwnerDocument().createElementNS(null, name);
            parent.appendChild(element);
            if (TCComponent.class.isAssignableFrom(raw))
            {
                element.setAttribute("uid", value == null ? PopulateModel.NULL_UID : ((TCComponent) value).getUid());
            }
            else if (Calendar.class.isAssignableFrom(raw))
            {
                element.setTextContent(TcServerDate.toWire((Calendar) value));
            }
            else if (raw.isPrimitive() || raw == String.class || raw == Boolean.class || Number.class.isAssignableFrom(raw))
            {
                element.setTextContent(value == null ? "" : String.valueOf(value));
            }
            else if (value != null)
            {
                for (Field field : raw.getFields())
                {
                    if (!Modifier.isStatic(field.getModifiers()))
                    {
                        writeAll(element, field.getName(), field.getGenericType(), field.get(value));
                    }
                }
            }
        }
    }

    private static List<Element> children(Element parent, String name)
    {
        List<Element> children = new ArrayList<>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
        {
            if (node instanceof Element && name.equals(node.getLocalName()))
            {
                children.add((Element) node);
            }
        }
        return children;
    }

    /** The reverse of writeAll: an array or map from all the elements, any other type from the first, null from none. */
    private static Object readAll(List<Element> elements, Type type) throws ReflectiveOperationException
    {
        Class<?> raw = rawClass(type);
        if (raw.isArray())
        {
            Object array = Array.newInstance(raw.getComponentType(), elements.size());
            for (int i = 0; i < elements.size(); i++)
            {
                Array.set(array, i, read(elements.get(i), raw.getComponentType()));
            }
            return array;
        }
        if (Map.class.isAssignableFrom(raw))
        {
            Type valueType = ((ParameterizedType) type).getActualTypeArguments()[1];
            Map<Object, Object> map = new HashMap<>();
            for (Element entry : elements)
            {
                map.put(readAll(children(entry, "key"), String.class), readAll(children(entry, "value"), valueType));
            }
            return map;
        }
        return elements.isEmpty() ? null : read(elements.get(0), type);
    }

    private static Object read(Element element, Type type) throws ReflectiveOperationException
    {
        Class<?> raw = rawClass(type);
        String text = element.getTextContent();
        if (TCComponent.class.isAssignableFrom(raw))
        {
            String uid = element.getAttribute("uid");
            return uid.isEmpty() || PopulateModel.NULL_UID.equals(uid) ? null : raw.getConstructor(String.class).newInstance(uid);
        }
        if (raw == ServiceData.class)
        {
            return new ServiceData((TCComponent[]) readAll(children(element, "updated"), TCComponent[].class),
                    (TCComponent[]) readAll(children(element, "created"), TCComponent[].class));
        }
        if (raw == String.class)
        {
            return text;
        }
        if (raw == boolean.class || raw == Boolean.class)
        {
            return Boolean.parseBoolean(text.trim());
        }
        if (raw == int.class || raw == Integer.class)
        {
            return Integer.parseInt(text.trim());
        }
        if (raw == double.class || raw == Double.class)
        {
            return Double.parseDouble(text.trim());
        }
        if (Calendar.class.isAssignableFrom(raw))
        {
            return TcServerDate.toLocal(text);
        }
        Object value = raw.getDeclaredConstructor().newInstance();
        for (Field field : raw.getFields())
        {
            Object fieldValue = Modifier.isStatic(field.getModifiers()) ? null : readAll(children(element, field.getName()), field.getGenericType());
            if (fieldValue != null)
            {
                field.set(value, fieldValue);
            }
        }
        return value;
    }
}
