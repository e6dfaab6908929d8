/*
 * Stores and reads mappings between privileges and base codes. The single and batch create and
 * remove methods, query and update each check their argument for null and for the PrivilegeBaseVO
 * or PrivilegeBaseQO type. They then delegate to the Hibernate strategy obtained without a code,
 * using a new PrivilegeBasePO as the mapping template, and turn FrameWorkException into a logged
 * DAOException. queryBasePrivilege uses plain JDBC instead. It loads a base SQL statement
 * configured for the query's latn code, appends one bound condition for each of privilegeCode,
 * baseCode and id present in the query object, and maps the rows to BasePrivilegeVO.
 */
package com.zenronix.crm.system.dao;

import com.zenronix.crm.system.po.PrivilegeBasePO;
import com.zenronix.crm.system.qo.PrivilegeBaseQO;
import com.zenronix.crm.system.vo.BasePrivilegeVO;
import com.zenronix.crm.system.vo.PrivilegeBaseVO;
import com.zenronix.framework.baseclass.DAOInterface;
import com.zenronix.framework.baseclass.QueryObject;
import com.zenronix.framework.baseclass.ValueObject;
import com.zenronix.framework.datasource.ConnectionFactory;
import com.zenronix.framework.dbstrategy.AccessStrategy;
import com.zenronix.framework.exception.DAOException;
import com.zenronix.framework.exception.FrameWorkException;
import com.zenronix.framework.logging.Logging;
import com.zenronix.framework.object.ValueObjectIterator;
import com.zenronix.framework.util.ObjectTranslate;
import com.zenronix.framework.xml.SqlConfig;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

public class PrivilegeBaseDAO implements DAOInterface{

    /**
     * queryBasePrivilege writes here only for its argument checks, while its JDBC errors reach the
     * caller through the exception text alone.
     */
    private Logging logger = new Logging(this.getClass());
    
    public PrivilegeBaseDAO(){
        super();
    }
    
    /**
     * 新增权限与基础编码对应关系
     * @param vo ValueObject 按照接口中定义的VO类型，该处为PrivilegeBaseVO
     * @throws DAOException
     */
    public void create(ValueObject vo) throws DAOException{
        if(vo==null){
            logger.error("值对象参数不能为空！");
            throw new DAOException("值对象参数不能为空!");
        }
        if(!(vo instanceof PrivilegeBaseVO)){
            logger.error("传入的参数不是PrivilegeBaseVO值对象实例！");
            throw new DAOException("传入的参数不是PrivilegeBaseVO值对象实例！");
        }
        try{
            // No code is passed, so the strategy choice never depends on vo, whereas
            // queryBasePrivilege picks its SQL and connection from the query object's latn code.
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy().create(vo,new PrivilegeBasePO());
        }catch(FrameWorkException fwe){
            logger.error("新增异常",fwe);
            throw new DAOException("新增异常");
        }
    }
    
    /**
     * 批量新增权限与基础编码对应关系
     * @param vos ValueObject[] 按照接口中定义的VO类型，该处为PrivilegeBaseVO
     * @throws DAOException
     */
    public void create(ValueObject[] vos) throws DAOException{
        if(vos==null){
            logger.error("值对象参数不能为空！");
            throw new DAOException("值对象参数不能为空!");
        }
        // An empty batch returns at once, before any strategy is created.
        if(vos.length==0){
            return;
        }
        // All elements are checked before creates runs, so a single element of another type
        // rejects the whole batch with nothing written.
        for(int i = 0;i<vos.length;i++){
            if(!(vos[i] instanceof PrivilegeBaseVO)){
                logger.error("传入的数组参数中有不是PrivilegeBaseVO值对象的实例！");
                throw new DAOException("传入的数组参数中有不是PrivilegeBaseVO值对象的实例！");
            }
        }
        try{
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy().creates(vos,new PrivilegeBasePO());
        }catch(FrameWorkException fwe){
            logger.error("批量新增异常",fwe);
            throw new DAOException("批量新增异常");
        }
    }
    
    /**
     * 删除权限与基础编码对应关系
     * @param qo QueryObject 按照接口中定义的QO类型，该处为PrivilegeBaseQO
     * @throws DAOException
     */
    public void remove(QueryObject qo) throws DAOException{
        if(qo==null){
            logger.error("删除条件对象参数不能为空！");
            throw new DAOException("删除条件对象参数不能为空!");
        }
        if(!(qo instanceof PrivilegeBaseQO)){
            logger.error("条件对象参数不是PrivilegeBaseQO查询对象");
            throw new DAOException("条件对象参数不是PrivilegeBaseQO查询对象");
        }
        try{
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy().remove(qo,new PrivilegeBasePO());
        }catch(FrameWorkException fwe){
            logger.error("删除数据异常",fwe);
            throw new DAOException("删除数据异常");
        }
    }
    
    /**
     * 批量删除权限与基础编码对应关系
     * @param qos QueryObject[] 按照接口中定义的QO类型，该处为PrivilegeBaseQO
     * @throws DAOException
     */
    public void remove(QueryObject[] qos) throws DAOException{
        if(qos==null){
            logger.error("对象参数不能为空！");
            throw new DAOException("对象参数不能为空!");
        }
        // An empty array is accepted as a no-op, while a null array throws.
        if(qos.length==0){
            return;
        }
        // Validation covers the full array before removes is called, so a bad element means no
        // rows are deleted.
        for(int i=0;i<qos.length;i++){
            if(!(qos[i] instanceof PrivilegeBaseQO)){
                logger.error("传入的参数数组对象中有不是PrivilegeBaseQO对象实例的参数！");
                throw new DAOException("传入的参数数组对象中有不是PrivilegeBaseQO对象实例的参数！");
            }
        }
        try{
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy().removes(qos,new PrivilegeBasePO());
        }catch(FrameWorkException fwe){
            logger.error("批量删除异常",fwe);
            throw new DAOException("批量删除异常");
        }
    }
    
    /**
     * 按条件查询权限与基础编码对应关系
     * @param qo QueryObject 按照接口中定义的QO类型，该处为PrivilegeBaseQO
     * @return ValueObjectIterator 
     * @throws DAOException
     */
    public ValueObjectIterator query(QueryObject qo) throws DAOException{
        if(qo==null){
            logger.error("查询对象参数不能为空！");
            throw new DAOException("查询对象参数不能为空!");
        }
        if(!(qo instanceof PrivilegeBaseQO)){
            logger.error("传入的参数不是PrivilegeBaseQO查询对象实例！");
            throw new DAOException("传入的参数不是PrivilegeBaseQO查询对象实例！");
        }
        ValueObjectIterator voIterator = null;
        try{
            AccessStrategy strategy = new AccessStrategy();
            voIterator = strategy.getHibernateStrategy().query(qo,new PrivilegeBasePO(), PrivilegeBaseVO.class);
            return voIterator;
        }catch(FrameWorkException fwe){
            logger.error("查询时出错",fwe);
            throw new DAOException("查询时出错");
        }
    }
    
    /**
     * 查询获取权限为基础编码列表的code_name
     * @param qo QueryObject 该处为PrivilegeBaseQO
     * @return ValueObjectIterator BasePrivilegeVO列表
     * @throws DAOException
     */
    public ValueObjectIterator queryBasePrivilege(QueryObject qo) throws DAOException{
        //参数校验
        if(qo==null){
            logger.error("查询对象参数不能为空！");
            throw new DAOException("查询对象参数不能为空!");
        }
        if(!(qo instanceof PrivilegeBaseQO)){
            logger.error("传入的参数不是PrivilegeBaseQO查询对象实例！");
            throw new DAOException("传入的参数不是PrivilegeBaseQO查询对象实例！");
        }
        //数据库操作
        ValueObjectIterator it = null;
        // These are declared outside the try so the finally block can close and release whatever
        // was opened before a failure.
        Connection conn=null;
        PreparedStatement pst=null;
        ResultSet rs=null;
        //组装sql
        StringBuffer sql = new StringBuffer();
        //绑定参数
        List<String> params = new ArrayList<String>();
        //先将基础查询条件放上去
        sql.append(SqlConfig.getInstance().getSql(qo.getLatnCode(), "system.PrivilegeBaseDAO_getBasePrivilege"));
        //get条件
        PrivilegeBaseQO privilegeBaseQO = (PrivilegeBaseQO)qo;
        // Each condition begins with " and " and names PRIVILEGE_BASE, so the configured base
        // statement must already contain a clause that predicates can be joined to and must expose
        // that table name. A field is filtered only when contains reports it, so a query object
        // with none of the three returns every row the base statement selects.
        if(privilegeBaseQO.contains("privilegeCode")){
            sql.append(" and PRIVILEGE_BASE.PRIVILEGE_CODE = ? ");
            // Values are bound as strings through String.valueOf, in the same order their clauses
            // are appended. For example, with privilegeCode and id set, the SQL gains two clauses
            // and params holds the code at index 0 for placeholder 1 and the id at index 1 for
            // placeholder 2, while baseCode is skipped.
            params.add(String.valueOf(privilegeBaseQO.getPrivilegeCode()));
        }
        if(privilegeBaseQO.contains("baseCode")){
            sql.append(" and PRIVILEGE_BASE.BASE_CODE = ? ");
            params.add(String.valueOf(privilegeBaseQO.getBaseCode()));
        }
        if(privilegeBaseQO.contains("id")){
            sql.append(" and PRIVILEGE_BASE.ID = ?");
            params.add(String.valueOf(privilegeBaseQO.getId()));
        }
        try{
            // The connection is looked up by the same latn code that selected the base SQL,
            // together with the "default" name.
            conn =  ConnectionFactory.getInstance().getConnection(qo.getLatnCode(),"default");
            pst = conn.prepareStatement(sql.toString());
            // JDBC placeholders are numbered from 1, hence i+1 against the 0-based list.
            for(int i=0;i<params.size();i++){
                pst.setString(i+1, params.get(i));
            }
            rs = pst.executeQuery();
            // Rows become BasePrivilegeVO objects here, before the finally block closes rs and
            // releases the connection, and the iterator is returned only after that cleanup.
            it = ObjectTranslate.transRs2Iterator(rs,BasePrivilegeVO.class);
        }catch(Exception fwe){
            // Every Exception is caught here, including SQLException and mapping errors, and only
            // its toString text is kept. Unlike the other methods, nothing is logged at this
            // point.
            throw new DAOException(fwe.toString());
        }finally{
            // Errors while closing are swallowed so that they cannot replace the result or an
            // exception already on its way out.
            try {
                if (rs != null) {rs.close();}
                if (pst != null) {pst.close();}
            } catch (Exception exception) {
            }
            // Release runs even when getConnection or the query failed, and it hands the
            // connection back to ConnectionFactory instead of closing it here.
            ConnectionFactory.getInstance().releaseConnection(conn);
        }
        return it;
    }
    
    
    /**
     * 修改关联
     * @param vo ValueObject 按照接口中定义的VO类型，该处为PrivilegeBaseVO
     * @param qo QueryObject 按照接口中定义的QO类型，该处为PrivilegeBaseQO
     * @throws DAOException
     */
    public void update(ValueObject vo,QueryObject qo) throws DAOException{
        // Both the new values and the condition must be present before either is type-checked.
        if(vo==null || qo==null){
            logger.error("对象参数不能为空！");
            throw new DAOException("对象参数不能为空!");
        }
        if(!(vo instanceof PrivilegeBaseVO)){
            logger.error("传入的修改参数不是PrivilegeBaseVO值对象实例！");
            throw new DAOException("传入的修改参数不是PrivilegeBaseVO值对象实例！");
        }
        if(!(qo instanceof PrivilegeBaseQO)){
            logger.error("传入的条件参数不是PrivilegeBaseQO查询对象实例！");
            throw new DAOException("传入的条件参数不是PrivilegeBaseQO查询对象实例！");
        }
        try {
            AccessStrategy strategy = new AccessStrategy();
            strategy.getHibernateStrategy().update(vo,qo,new PrivilegeBasePO());
        } catch (FrameWorkException fwe) {
            logger.error("修改角色异常",fwe);
            throw new DAOException("修改角色异常");
        }
    }
}
