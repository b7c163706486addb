package lv.lu.mii.lx.repository;

import java.util.List;

import lv.lu.mii.lx.runtime.ExpandOnlyList;

/**
 * The repository that the transformation runtime reads and changes a model through. Classes,
 * objects and associations are opaque to the runtime: it only hands back what the repository gave.
 */
public interface ILxModelRepository {

	Object createObject(Object clazz);

	Object getObjectType(Object object);

	void deleteObject(Object object);

	boolean existsObject(Object object);

	List<Object> getObjects(Object clazz);

	Object getObject(Object clazz, int index);

	int getObjectCount(Object clazz);

	ExpandOnlyList<Object> getPartners(Object linkTypeID, Object startObject);

	void createLink(Object assocID, Object fromObject, Object toObject);

	void deleteLink(Object assocID, Object fromObject, Object toObject);

	boolean existsLink(Object assocID, Object fromObject, Object toObject);

	void createLinkAfter(Object association, Object fromObject, Object newPartner, Object afterPartner);

	void setAttributeValue(Object obj, String attributeName, Object attrValue);

	Object getAttributeValue(Object object, String attributeName) throws NoSuchFieldException;

	Object getClassByName(String className);

	boolean isSuperClassOf(Object subClass, Object superClass);

	List<Object> getAllSubClasses(Object clazz);

	List<Object> getAllClasses();

	String getClassName(Object clazz);

	Object getAssociationByName(Object clazz, String roleName);

	boolean assocExists(Object assocID);

	String getAssocName(Object assocID);

	Object getInverseAssociation(Object association);
}
