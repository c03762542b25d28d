/*
 * Models a service request as an ordered list of field elements, which may nest inside containers.
 * findElement searches the list depth-first by id, and include splices a message into the "input
 * pdu" container. getElementIterator walks every element, nested ones included, in pre-order by
 * keeping a stack of list iterators.
 */
package com.melbevan.fdrs.core.odx.impl.pojo;

import com.melbevan.fdrs.core.odx.api.OdxRequest;
import com.melbevan.fdrs.core.odx.api.OdxTransaction;
import com.melbevan.fdrs.core.odx.api.behaviour.Container;
import com.melbevan.fdrs.core.odx.api.fields.ContainerField;
import com.melbevan.fdrs.core.odx.api.fields.IncludeServiceRequest;
import com.melbevan.fdrs.core.odx.api.fields.OdxFieldElement;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

/**
 * ElementIterator reads the enclosing request's elements, so it has to be a non-static inner
 * class.
 */
@SuppressFBWarnings("SIC_INNER_SHOULD_BE_STATIC_NEEDS_THIS")
public class OdxRequestImpl extends OdxElementImpl implements OdxRequest
{

	private static final long serialVersionUID = 1997295299684708101L;

	private List<OdxFieldElement> elements = new ArrayList<OdxFieldElement>();

	private OdxTransaction parent;
	
	@Override
	public final List<OdxFieldElement> getElements()
	{
		return elements;
	}

	/**
	 * Instance form of AbstractOdx's request splice: each IncludeServiceRequest in "input pdu" is
	 * replaced by the message's top-level elements, and this request is returned.
	 */
	public OdxRequest include( OdxRequest messageRequest )
	{
		ContainerField container = (ContainerField) findElement("input pdu");

		List<OdxFieldElement> list = new ArrayList<OdxFieldElement>();

		for( OdxFieldElement e : container.getElements() )
		{
			if( e instanceof IncludeServiceRequest )
			{
				for( OdxFieldElement ee : messageRequest.getElements() )
				{
					list.add( ee );
				}
			}
			else
			{
				list.add( e );
			}
		}

		container.setElements( list );

		return this;
	}

	public void addOdxElement(OdxFieldElement element)
	{
		// Inserts at the front, so adding A, then B, then C leaves the list as [C, B, A].
		elements.add( 0, element );
		
		element.setContainer( this );
	}

	@Override
	public OdxFieldElement findElement(String name)
	{
		// Each element is tested by id before its ContainerField children are searched, so the
		// first hit in list order wins; in [C{name}, name] the nested one is returned.
		for( OdxFieldElement i : elements )
		{
			if (i.isId( name ))
			{
				return i;
			}
			else if( i instanceof ContainerField )
			{
				ContainerField container = (ContainerField) i;
				OdxFieldElement field = container.findElement( name );

				if ( field != null )
				{
					return field;
				}
			}
		}

		return null;
	}

	@Override
	public final OdxTransaction getParent()
	{
		return parent;
	}

	@Override
	public void setParent(OdxTransaction transaction)
	{
		parent = transaction;
	}
	
	@Override
	public Iterator<OdxFieldElement> getElementIterator()
	{
		return new ElementIterator();
	}

	/**
	 * For [A, C{x, y}, B], with C a Container, next yields A, C, x, y, B: a Container's children
	 * are pushed and visited right after it.
	 */
	private class ElementIterator implements Iterator<OdxFieldElement>
	{
		private Stack<Iterator<OdxFieldElement>> stack = new Stack<Iterator<OdxFieldElement>>();
		
		private ElementIterator()
		{
			stack.push(getElements().iterator());
		}
		
		@Override
		public boolean hasNext()
		{
			// An exhausted nested level gives way to its parent, which may hold further elements.
			while (stack.size() > 1 && !stack.peek().hasNext())
			{
				stack.pop();
			}
			
			return stack.peek().hasNext();
		}

		@Override
		public OdxFieldElement next()
		{			
			Iterator<OdxFieldElement> e = stack.peek();
			
			if (e.hasNext())
			{
				OdxFieldElement ele = e.next();
				
				if (ele instanceof Container)
				{
					stack.push(((Container)ele).getElements().iterator());
				}
				
				return ele;	
			}
			else
			{
				// The exhausted level is popped and the walk resumes in its parent; once the root
				// is popped, null is returned instead of a NoSuchElementException.
				stack.pop();
				if (stack.size()==0)
				{
					return null;
				}
				return next();
			}		
		}
	
		/**
		 * Removal is not supported and the call does nothing.
		 */
		@Override
		public void remove()
		{
		}
	}
}
