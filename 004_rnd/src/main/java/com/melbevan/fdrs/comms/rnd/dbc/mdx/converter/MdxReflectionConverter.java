package com.melbevan.fdrs.comms.rnd.dbc.mdx.converter;

import com.melbevan.etis.runtime.mdx.DtcFailureType;
import com.melbevan.etis.runtime.mdx.IoControlParameter;
import com.melbevan.etis.runtime.mdx.SecurityLevel;
import com.melbevan.etis.runtime.mdx.Service;
import com.melbevan.etis.runtime.mdx.Session;
import com.melbevan.etis.runtime.mdx.SubField;
import com.melbevan.etis.runtime.mdx.SubfunctionParameter;
import com.melbevan.fdt.mdx.pojo.impl.AbstractMdxObject;
import com.melbevan.fdt.mdx.pojo.impl.NegativeResponseCodeImpl;
import com.melbevan.fdt.mdx.pojo.impl.SessionImpl;
import com.thoughtworks.xstream.converters.UnmarshallingContext;
import com.thoughtworks.xstream.converters.reflection.ReflectionConverter;
import com.thoughtworks.xstream.converters.reflection.ReflectionProvider;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.mapper.Mapper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reflection converter of the MDX model that remembers, per MDX file (the "MDX_UID" value of the
 * unmarshalling context), the sessions, services, security levels, sub fields, IO control
 * parameters, failure types, negative response codes and subfunction parameters it has read under
 * their ID attribute, so that later elements can name them in reference attributes (SESSION_REFS,
 * SERVICE_REFS, SECURITY_REFS, IOCP_REFS, FAILURE_REF, NRC_REF, PARAM_REF). A reference list holds
 * the IDs separated by white space; an element must come after the elements it names.
 */
public abstract class MdxReflectionConverter extends ReflectionConverter {

    private static final Logger LOG = LoggerFactory.getLogger(MdxReflectionConverter.class);

    /**
     * Per MDX_UID, per referenced type, the objects read so far by their ID.
     */
    private static final Map<String, Map<Class<?>, Map<String, Object>>> REFERENCES = new HashMap<>();

    public MdxReflectionConverter(Mapper mapper, ReflectionProvider reflectionProvider) {
        super(mapper, reflectionProvider);
    }

    /**
     * Reads the object by reflection and remembers it if it is of a type that other elements
     * refer to.
     */
    @Override
    public Object unmarshal(HierarchicalStreamReader reader, UnmarshallingContext context) {
        Object result = super.unmarshal(reader, context);
        String mdxUid = (String) context.get("MDX_UID");
        for (Class<?> type : new Class<?>[] { Session.class, Service.class, SecurityLevel.class, SubField.class }) {
            if (type.isInstance(result)) {
                add(type, result, mdxUid);
            }
        }
        return result;
    }

    /**
     * Forgets every object remembered for the file.
     */
    public static void removeAllMdxEntries(String mdxUid) {
        synchronized (REFERENCES) {
            REFERENCES.remove(mdxUid);
        }
    }

    protected List<Session> getSessionRefs(AbstractMdxObject referrer, String refs, String mdxUid) {
        return getRefs(Session.class, refs, mdxUid, referrer);
    }

    protected List<Service> getServiceRefs(String refs, String mdxUid) {
        return getRefs(Service.class, refs, mdxUid, null);
    }

    protected List<SecurityLevel> getSecurityRefs(String refs, String mdxUid) {
        return getRefs(SecurityLevel.class, refs, mdxUid, null);
    }

    protected List<IoControlParameter> getIocpRefs(String refs, String mdxUid) {
        return getRefs(IoControlParameter.class, refs, mdxUid, null);
    }

    /**
     * Reads the children of the current element, each holding the ID of a sub field, and returns
     * the sub fields they name.
     */
    protected List<SubField> getSubfieldRefs(HierarchicalStreamReader reader, String mdxUid) {
        StringBuilder refs = new StringBuilder();
        while (reader.hasMoreChildren()) {
            reader.moveDown();
            refs.append(reader.getValue()).append(' ');
            reader.moveUp();
        }
        return getRefs(SubField.class, refs.toString(), mdxUid, null);
    }

    protected DtcFailureType getFailureType(String ref, String mdxUid) {
        return get(DtcFailureType.class, ref, mdxUid);
    }

    protected NegativeResponseCodeImpl getNrcRef(String ref, String mdxUid) {
        return get(NegativeResponseCodeImpl.class, ref, mdxUid);
    }

    protected SessionImpl getParamRef(String ref, String mdxUid) {
        return (SessionImpl) get(Session.class, ref, mdxUid);
    }

    protected void addFailureType(DtcFailureType failureType, String mdxUid) {
        add(DtcFailureType.class, failureType, mdxUid);
    }

    protected void addNrcMapping(NegativeResponseCodeImpl nrc, String mdxUid) {
        add(NegativeResponseCodeImpl.class, nrc, mdxUid);
    }

    protected void addIocpMapping(IoControlParameter iocp, String mdxUid) {
        add(IoControlParameter.class, iocp, mdxUid);
    }

    protected void addSubfunctionParameter(SubfunctionParameter parameter, String mdxUid) {
        add(SubfunctionParameter.class, parameter, mdxUid);
    }

    private static void add(Class<?> type, Object object, String mdxUid) {
        String id = idOf(object);
        if (id == null) {
            return;
        }
        synchronized (REFERENCES) {
            REFERENCES.computeIfAbsent(mdxUid, k -> new HashMap<>())
                    .computeIfAbsent(type, k -> new LinkedHashMap<>()).put(id, object);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(Class<T> type, String ref, String mdxUid) {
        if (ref == null) {
            return null;
        }
        synchronized (REFERENCES) {
            Map<Class<?>, Map<String, Object>> byType = REFERENCES.get(mdxUid);
            Map<String, Object> byId = byType == null ? null : byType.get(type);
            return byId == null ? null : (T) byId.get(ref.trim());
        }
    }

    /**
     * The objects the white-space separated IDs name, in their order; an empty list when the
     * attribute is absent. An ID that names nothing read so far is logged and left out.
     */
    private static <T> List<T> getRefs(Class<T> type, String refs, String mdxUid, Object referrer) {
        List<T> found = new ArrayList<>();
        if (refs == null) {
            return found;
        }
        for (String ref : refs.trim().split("\\s+")) {
            if (ref.isEmpty()) {
                continue;
            }
            T object = get(type, ref, mdxUid);
            if (object != null) {
                found.add(object);
            } else {
                LOG.warn("Unknown {} reference {}{}", type.getSimpleName(), ref,
                        referrer == null ? "" : " in " + referrer.getClass().getSimpleName());
            }
        }
        return found;
    }

    /**
     * The value of the object's "id" field (its ID attribute), or null.
     */
    private static String idOf(Object object) {
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("id");
                field.setAccessible(true);
                Object id = field.get(object);
                return id == null ? null : id.toString();
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
