package com.melbevan.fdrs.comms.rnd.model.mdl2.pojo;

import com.melbevan.fdrs.comms.rnd.model.mdl2.api.Commands;
import com.melbevan.fdrs.masterlists.Command;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for commands complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="commands"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://www.odyssey.melbevan.com/diagnostics/MDL}command" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "command" })
@XmlRootElement(name = "commands")
public class CommandsImpl implements Commands
{

    // The element is qualified with the MDL namespace. The field stays null until unmarshalling or
    // the first getCommand call.
    @XmlElement(namespace = "http://www.odyssey.melbevan.com/diagnostics/MDL")
    protected List<Command> command;

    /**
     * Gets the value of the command property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCommand().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link Command }
     */
    @Override
    public List<Command> getCommand()
    {
        // The list is created lazily and returned live, so callers add through it. There is no
        // setter, and an empty or absent element yields an empty list.
        if (command == null)
        {
            command = new ArrayList<Command>();
        }
        return this.command;
    }

}
