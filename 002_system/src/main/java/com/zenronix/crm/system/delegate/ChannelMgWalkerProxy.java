/*
 * Supplies tree nodes for the channel organisation tree. Raw nodes come from ChannelMgWalkerBO,
 * and each node is cloned and annotated before it is returned. The main filter decides the access
 * and visibility flags. The optional second filter, when one is given, decides the checked flag.
 * loadData only forwards to the BO, which is where the node data is refreshed.
 */
package com.zenronix.crm.system.delegate;

import com.zenronix.crm.system.bo.ChannelMgWalkerBO;
import com.zenronix.crm.system.bo.TreeFilter;
import com.zenronix.crm.system.bo.TreeWalker;
import com.zenronix.crm.system.vo.Node;
import com.zenronix.framework.baseclass.EjbInterface;
import com.zenronix.framework.object.ResponseObject;

import java.util.List;

public class ChannelMgWalkerProxy implements TreeWalker {
  private TreeFilter filter = null;
  /**
   * May stay null. The two-argument constructor leaves it unset, and then the check flag is not
   * touched.
   */
  private TreeFilter otherFilter = null;
  private EjbInterface ejb = null;
  private ChannelMgWalkerBO bo = null;

  public ChannelMgWalkerProxy(EjbInterface ejb, TreeFilter filter) throws
      Exception {
    this.ejb = ejb;
    this.filter = filter;
    bo = new ChannelMgWalkerBO();
  }

  public ChannelMgWalkerProxy(EjbInterface ejb, TreeFilter filter,
                              TreeFilter otherFilter) throws Exception {
    this(ejb, filter);
    this.otherFilter = otherFilter;
  }

  public void loadData() throws Exception {
    bo.loadData();
  }

  /**
   * 将得到的根复制一份并实行过滤
   */
  public Node getRoot() throws Exception {
    Node cloneRoot = null;
    ResponseObject result = bo.getRoot();
    Node root = (Node) result.getObject();
    // The flags are written to the object returned by clone(). Note that the filter's access check
    // reads the original root, while getChildren tests each clone.
    cloneRoot = (Node) root.clone();

	// 设置是否可访问
    cloneRoot.setAccess(filter.isAccess(root));

    if (otherFilter != null) {
      cloneRoot.setCheck(otherFilter.isCheck(root));
    }
    // The root is always marked visible, whatever the filter would say.
    cloneRoot.setVisible(true);
    return cloneRoot;
  }

  /**
   * 将得到的子节点复制一份并实行过滤
   */
  public List getChildren(Integer parentID) throws Exception {
    ResponseObject result = bo.getChildren(parentID);
    // The list returned by the BO is updated in place. Each element is replaced by its annotated
    // clone, and an empty list comes back empty.
    List childList = (List)result.getObject();
    Node aChild = null;
    Node cloneChild = null;
    for (int i = 0; i < childList.size(); i++) {
      aChild = (Node) childList.get(i);
      cloneChild = (Node) aChild.clone();

	  // 设置是否可访问
      cloneChild.setAccess(filter.isAccess(cloneChild));

      // 设置是否选中
      if (otherFilter != null) {
        cloneChild.setCheck(otherFilter.isCheck(cloneChild));
      }

      // 设置是否显示
      cloneChild.setVisible(filter.isVisible(cloneChild));

      // 设置当前父节点
      cloneChild.setParentID(parentID);

	  childList.set(i, cloneChild);
    }
    return childList;
  }
}
