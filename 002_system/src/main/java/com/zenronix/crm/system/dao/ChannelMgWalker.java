/*
 * Builds an in-memory tree of every channel organisation returned by an unfiltered search and
 * answers root and child lookups from it. The constructor loads the data once, and getRoot and
 * getChildren read the resulting LongTree.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.bo.ChannelMgBO;
import com.zenronix.crm.system.bo.LongTree;
import com.zenronix.crm.system.bo.TreeWalker;
import com.zenronix.crm.system.qo.ChannelMgOrgQO;
import com.zenronix.crm.system.vo.ChannelMgOrgVO;
import com.zenronix.crm.system.vo.Node;
import com.zenronix.framework.object.ValueObjectIterator;

import java.util.List;

public class ChannelMgWalker implements TreeWalker {
    private LongTree longTree = null;

    public ChannelMgWalker() throws Exception {
        loadData();
    }

    public LongTree getLongTree() {
        return longTree;
    }

    public void loadData() throws Exception {
        ChannelMgOrgQO qo = new ChannelMgOrgQO();

        ChannelMgBO cmgBO = new ChannelMgBO();
        ValueObjectIterator itor = (ValueObjectIterator) cmgBO.searchOrg(qo).getObject();

        // The first row returned becomes the root, and the tree is sized to the iterator's total
        // count.
        if (itor.hasNext()) {
            ChannelMgOrgVO vo = (ChannelMgOrgVO) itor.next();
            Node root = new Node();
            root.setID((int) vo.getOrgID().longValue());
            root.setName(vo.getOrgName());
            root.setParentID((int) vo.getParentOrgID().longValue());
            root.setLayer(vo.getOrgLevel());
            root.setType(vo.getOrgTypeID());
            root.setCode(vo.getIndexCode());
            root.setLatn(vo.getLatnID());
            root.setTypeCode(vo.getOrgTypeCode());
            root.setLatnName(vo.getLatnName());
            longTree = new LongTree(root, itor.getCount());
        }


        // Every remaining row is attached under its parent ID, so a parent must already be in the
        // tree when its child is added. If the search returns no rows, longTree stays null.
        while (itor.hasNext()) {
            ChannelMgOrgVO vo = (ChannelMgOrgVO) itor.next();
            Node node = new Node();
            node.setID((int) vo.getOrgID().longValue());
            node.setName(vo.getOrgName());
            node.setParentID((int) vo.getParentOrgID().longValue());
            node.setLayer(vo.getOrgLevel());
            node.setType(vo.getOrgTypeID());
            node.setCode(vo.getIndexCode());
            node.setLatn(vo.getLatnID());
            node.setTypeCode(vo.getOrgTypeCode());
            node.setLatnName(vo.getLatnName());
            longTree.addChild(node.getParentID(), node);
        }
    }

    public Node getRoot() {
        return longTree.getRoot();
    }

    public List getChildren(Integer parentID) {
        return longTree.getChildren(parentID);
    }

}
