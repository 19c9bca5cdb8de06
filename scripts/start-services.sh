#!/usr/bin/env bash
# Installs what is missing and starts, in the background, what the program talks to:
# MariaDB (3306, database "his"), Redis (6379), s3rver for MinIO (9000) and the stand-ins of stubs/ (18080).
# Idempotent: a service that already answers is left as it is.
set -e
cd "$(dirname "$0")/.."
root=$(pwd)

need=()
command -v mysqld_safe >/dev/null || need+=(mariadb-server)
command -v redis-server >/dev/null || need+=(redis-server)
if [ ${#need[@]} -gt 0 ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${need[@]}" >/dev/null
fi

wait_for() { # name, command
  for _ in $(seq 1 120); do
    if eval "$2" >/dev/null 2>&1; then return 0; fi
    sleep 1
  done
  echo "start-services: $1 does not answer" >&2
  exit 1
}

# MariaDB
if ! mysqladmin ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  setsid nohup mysqld_safe --bind-address=127.0.0.1 --max-connections=500 >/tmp/mariadb.log 2>&1 &
fi
wait_for MariaDB "mysqladmin ping"
# a changed schema starts from an empty database (CREATE TABLE IF NOT EXISTS leaves old tables as they were)
stamp=/var/lib/mysql/his.schema.md5
sum=$(md5sum < src/main/resources/db/schema.sql)
if [ "$(cat "$stamp" 2>/dev/null)" != "$sum" ]; then
  mysql -uroot -e "DROP DATABASE IF EXISTS his"
  echo "$sum" > "$stamp"
fi
mysql -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS his DEFAULT CHARACTER SET utf8mb4 COLLATE utf8mb4_general_ci;
CREATE USER IF NOT EXISTS 'his'@'localhost' IDENTIFIED BY 'his';
CREATE USER IF NOT EXISTS 'his'@'127.0.0.1' IDENTIFIED BY 'his';
GRANT ALL ON his.* TO 'his'@'localhost';
GRANT ALL ON his.* TO 'his'@'127.0.0.1';
SQL

# Redis
if ! redis-cli -h 127.0.0.1 ping >/dev/null 2>&1; then
  redis-server --bind 127.0.0.1 --port 6379 --daemonize yes --logfile /tmp/redis.log --dir /tmp
fi
wait_for Redis "redis-cli -h 127.0.0.1 ping"

# s3rver (MinIO's S3 API; keys S3RVER/S3RVER)
if [ ! -x .s3rver/node_modules/.bin/s3rver ]; then
  npm install --silent --no-audit --no-fund --prefix .s3rver s3rver@3 >/dev/null
fi
if ! curl -s -o /dev/null http://127.0.0.1:9000/; then
  mkdir -p /tmp/s3rver
  setsid nohup .s3rver/node_modules/.bin/s3rver -d /tmp/s3rver -a 127.0.0.1 -p 9000 --silent >/tmp/s3rver.log 2>&1 &
fi
wait_for s3rver "curl -s -o /dev/null http://127.0.0.1:9000/"

# the stand-ins of outside servers
jar=stubs/target/stubs.jar
if [ ! -f "$jar" ] || [ -n "$(find stubs/src stubs/pom.xml -newer "$jar" -type f | head -1)" ]; then
  mvn -B -q -f stubs/pom.xml -DskipTests package
  pkill -f "java -jar $jar" || true
  sleep 1
fi
if ! curl -s -o /dev/null http://127.0.0.1:18080/; then
  setsid nohup java -jar "$jar" >/tmp/stubs.log 2>&1 &
fi
wait_for stubs "curl -s -o /dev/null http://127.0.0.1:18080/"
echo "start-services: MariaDB, Redis, s3rver and the stand-ins answer"
