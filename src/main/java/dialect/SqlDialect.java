/*
 * Enumerates nine SQL dialect constants, one of them UNKNOWN_DIALECT.
 */
package dialect;

public enum SqlDialect {
  UNKNOWN_DIALECT,
  POSTGRES_DIALECT,
  MYSQL_DIALECT,
  ORACLE_DIALECT,
  MSSQL_DIALECT,
  HSQL_DIALECT,
  H2_DIALECT,
  SYBASE_SQLANYWHERE_DIALECT,
  SQLITE_DIALECT,
  ;
}
