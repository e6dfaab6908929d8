/*
 * Decides which nodes of the channel organisation tree an employee holds, may operate on and
 * should see. Construction fetches the employee's own G01 organisations into staffNodes, records
 * the smallest layer among them in minLayer, and obtains the shared channel tree walker. isCheck
 * matches a node directly against staffNodes. isAccess also searches downward from each staff
 * node, and isVisible walks upward from each staff node through the walker's tree.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.bo.TreeFilter;
import com.zenronix.crm.system.delegate.ChannelMgProxy;
import com.zenronix.crm.system.delegate.TreeWalkerFactory;
import com.zenronix.crm.system.qo.ChannelMgOrgQO;
import com.zenronix.crm.system.vo.Authorization;
import com.zenronix.crm.system.vo.AuthorizationVO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.crm.system.vo.Node;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;

import java.util.ArrayList;
import java.util.List;

public class ChannelMgFilter implements TreeFilter {
    private Logging logger = new Logging(getClass());
    List staffNodes = new ArrayList();
    /**
     * Starts at 999 so that the first loaded node's layer replaces it. If no nodes load, it stays
     * 999 and isAccess rejects any node with a lower layer.
     */
    int minLayer = 999;
    ChannelMgWalker walker = null;

    public ChannelMgFilter(Long empeeID) {
        AuthorizationVO auth = new AuthorizationVO();
        auth.setUserID(empeeID);
        init(auth);
    }

    public ChannelMgFilter(Authorization authorization) {
        init(authorization);
    }

    private void init(Authorization authorization) {
        ChannelMgProxy proxy = new ChannelMgProxy();
        ChannelMgOrgQO qo = new ChannelMgOrgQO();
        qo.setEmpeeID(authorization.getUserID());
        try {
            walker = (ChannelMgWalker) TreeWalkerFactory.getTreeWalker(TreeWalkerFactory.CHANNEL_MG);
            ValueObjectIterator it = proxy.searchOrg(qo);
            // Org IDs are narrowed from long to int to fit the Node IDs.
            for (int i = 0; i < it.getCount(); i++) {
                ChannelMgOrgVO vo = (ChannelMgOrgVO) it.next();
                Node node = new Node();
                node.setID((int) vo.getOrgID().longValue());
                node.setLayer(vo.getOrgLevel());
                node.setType(vo.getOrgTypeID());
                node.setLatn(vo.getLatnID());
                staffNodes.add(node);
                if (node.getLayer() < minLayer) {
                    minLayer = node.getLayer();
                }
            }

        } catch (Exception e) {
            // Errors are only logged, so the filter may be left with a partial or empty staffNodes
            // list, or a null walker.
            logger.error(e.getMessage());
        }
    }

    /**
     * Depth-limited search. It returns true if node is a descendant of nextID within skip levels,
     * and a skip of 0 or less returns false at once.
     */
    private boolean inStaffNodes(Node node, int nextID, int skip)
            throws Exception {
        boolean result = false;
        if (skip > 0) {
            List childs = walker.getChildren(new Integer(nextID));
            for (int i = 0; i < childs.size(); i++) {
                Node aChild = (Node) childs.get(i);
                if (aChild.getID() == node.getID()) {
                    result = true;
                    break;
                } else {
                    result = inStaffNodes(node, aChild.getID(), skip - 1);
                    if (result)
                        break;
                }
            }

            return result;
        } else {
            return result;
        }
    }

    /**
     * Description : 是否需要选中
     *
     * @param node 需要判断的节点
     * @return boolean
     * @throws Exception
     */
    public boolean isCheck(Node node) throws Exception {
        boolean result = false;
        for (int i = 0; i < staffNodes.size(); i++) {
            Node staffNode = (Node) staffNodes.get(i);
            if (node.getID() == staffNode.getID()) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Description : 是否允许操作
     *
     * @param node 需要判断的节点
     * @return 是否允许
     * @throws Exception
     */
    public boolean isAccess(Node node) throws Exception {
        // A node above the highest staff layer cannot lie beneath any staff node.
        if (node.getLayer() < minLayer) {
            return false;
        }

        for (int j = 0; j < staffNodes.size(); j++) {
            Node staffNode = (Node) staffNodes.get(j);
            if (staffNode.getID() == node.getID()) {
                return true;
            }
        }

        for (int i = 0; i < staffNodes.size(); i++) {
            Node staffNode = (Node) staffNodes.get(i);
            int nextID = staffNode.getID();
            // The search depth equals the layer gap. For example, with minLayer 2 and a node at
            // layer 4, children and grandchildren of each staff node are checked.
            boolean result = inStaffNodes(node, nextID,
                    node.getLayer() - minLayer);
            if (result) {
                return true;
            }
        }

        return false;
    }

    /**
     * Description : 是否需要加载到树中
     *
     * @param node 需要判断的节点
     * @return boolean
     * @throws Exception
     */
    public boolean isVisible(Node node) throws Exception {
        // A node already marked accessible is visible without walking the tree.
        if (node.isAccess())
            return true;

        for (int i = 0; i < staffNodes.size(); i++) {
            Node staffNode = (Node) staffNodes.get(i);
            // The count is the number of parent steps from the staff node up to the candidate's
            // layer. If it is zero or negative, nothing is walked.
            int count = staffNode.getLayer() - node.getLayer();
            for (int j = 0; j < count; j++) {
                // Each step looks the current node up in the tree's map by its string ID and then
                // moves to its parent. The node is visible when it is an ancestor of any staff
                // node.
                staffNode = (Node) walker.getLongTree().getNodes().get(
                        String.valueOf(staffNode.getID()));
                staffNode = (Node) walker.getLongTree().getNodes().get(
                        String.valueOf(staffNode.getParentID()));
                if (staffNode.getID() == node.getID()) {
                    return true;
                }
            }

        }
        return false;
    }

}
